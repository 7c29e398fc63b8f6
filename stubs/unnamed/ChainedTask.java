// Stand-in for reactive library internals (not the real SDK): a task step run on a dispatcher.
package unnamed;

public class ChainedTask {
    public ChainedTask(ChainedTask upstream, TaskDispatcher dispatcher, int kind) {
    }
}
