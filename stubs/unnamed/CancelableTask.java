// Stand-in for merged library internals (not the real SDK): a cancelable task.
package unnamed;

public class CancelableTask {
    public void cancel() {
    }
}
