// Stand-in for RuStore metrics SDK internals (not the real SDK): the metrics flush task.
package unnamed;

public final class dk3 {
    public dk3(un5 handler, int kind) {
    }
}
