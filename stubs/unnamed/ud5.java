// Stand-in for RuStore metrics SDK internals (not the real SDK): a metrics flush callback.
package unnamed;

public final class ud5 {
    public ud5(un5 handler, int kind) {
    }
}
