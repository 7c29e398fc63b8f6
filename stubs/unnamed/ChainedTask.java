// Stand-in for reactive library internals (not the real SDK): a task step run on a dispatcher.
package unnamed;

public class ChainedTask {
    public final ChainedTask upstream;
    public final TaskDispatcher dispatcher;
    public final int kind;

    public ChainedTask(ChainedTask upstream, TaskDispatcher dispatcher, int kind) {
        this.upstream = upstream;
        this.dispatcher = dispatcher;
        this.kind = kind;
    }
}
