// Stand-in for reactive library internals (not the real SDK): a task with its callbacks.
package unnamed;

public class HandledTask {
    public HandledTask(ChainedTask task, TaskCallbacks callbacks, int kind) {
    }
}
