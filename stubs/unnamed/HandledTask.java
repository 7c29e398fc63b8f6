// Stand-in for reactive library internals (not the real SDK): a task with its callbacks.
package unnamed;

public class HandledTask {
    public final ChainedTask task;
    public final TaskCallbacks callbacks;
    public final int kind;

    public HandledTask(ChainedTask task, TaskCallbacks callbacks, int kind) {
        this.task = task;
        this.callbacks = callbacks;
        this.kind = kind;
    }
}
