// Stand-in for reactive library internals (not the real SDK): completion or error of a task.
package unnamed;

public interface CompletionObserver {
    void onComplete();

    void onError(Throwable error);
}
