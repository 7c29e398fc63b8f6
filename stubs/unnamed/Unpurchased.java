// Stand-in for RuStore pay-sheet internals (not the real SDK): the unpurchased state.
package unnamed;

public final class Unpurchased {
    public static final Unpurchased INSTANCE = new Unpurchased();

    private Unpurchased() {
    }
}
