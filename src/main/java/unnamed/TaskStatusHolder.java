/*
 * Keeps a reference to a Play services Task and describes it as a string. describeTask returns the
 * task's toString, or an empty string while no task is held. clearTask drops the reference, so a
 * later describeTask returns "".
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskStatusHolder extends TaskHolderBase {
    public Task<?> task;

    @Override
    public final String describeTask() {
        Task<?> task = this.task;
        if (task == null) {
            return "";
        }
        return task.toString();
    }

    @Override
    public final void clearTask() {
        this.task = null;
    }
}
