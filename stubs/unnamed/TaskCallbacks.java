// Stand-in for reactive library internals (not the real SDK): task result callbacks.
package unnamed;

public class TaskCallbacks {
    public static final TaskCallbacks NO_OP = new TaskCallbacks();
    public static final TaskCallbacks ERROR_HANDLER = new TaskCallbacks();
}
