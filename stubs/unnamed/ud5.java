// Stand-in for RuStore metrics SDK internals (not the real SDK): a metrics flush callback.
package unnamed;

public final class ud5 {
    public final un5 handler;
    public final int kind;

    public ud5(un5 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }
}
