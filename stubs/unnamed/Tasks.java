// Stand-in for reactive library internals (not the real SDK): starts a task (nothing runs here).
package unnamed;

public final class Tasks {
    public static void launch(HandledTask task, TaskCallbacks errorHandler) {
    }
}
