// Stand-in for RuStore pay-sheet internals (not the real SDK): a signed payload text.
package unnamed;

public final class h45 {
    public final String c;

    public h45(String c) {
        this.c = c;
    }
}
