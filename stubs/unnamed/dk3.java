// Stand-in for RuStore metrics SDK internals (not the real SDK): the metrics flush task.
package unnamed;

public final class dk3 {
    public final un5 handler;
    public final int kind;

    public dk3(un5 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }
}
