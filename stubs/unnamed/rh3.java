// Stand-in for RuStore reactive internals (not the real SDK): a source registry (sources given to it are dropped).
package unnamed;

public final class rh3 {
    public final Registry b = new Registry();

    public static final class Registry {
        public void a(sh3 source) {
        }
    }
}
