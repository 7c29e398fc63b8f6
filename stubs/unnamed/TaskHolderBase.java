// Stand-in for Google Play services internals (not the real SDK): holds a task.
package unnamed;

public abstract class TaskHolderBase {
    public abstract String describeTask();

    public abstract void clearTask();
}
