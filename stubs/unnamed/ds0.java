// Stand-in for RuStore reactive internals (not the real SDK): a dispatcher.
package unnamed;

public final class ds0 {
    private static final ds0 INSTANCE = new ds0();

    public static ds0 a() {
        return INSTANCE;
    }
}
