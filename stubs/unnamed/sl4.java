// Stand-in for RuStore pay-sheet internals (not the real SDK): a flag value.
package unnamed;

public final class sl4 {
    public sl4(boolean value) {
    }
}
