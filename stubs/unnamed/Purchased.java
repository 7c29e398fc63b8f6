// Stand-in for RuStore pay-sheet internals (not the real SDK): the purchased state.
package unnamed;

public final class Purchased {
    public static final Purchased INSTANCE = new Purchased();

    private Purchased() {
    }
}
