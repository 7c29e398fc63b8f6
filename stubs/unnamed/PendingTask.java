// Stand-in for kotlinx-coroutines internals (not the real SDK): a pending task.
package unnamed;

public class PendingTask {
}
