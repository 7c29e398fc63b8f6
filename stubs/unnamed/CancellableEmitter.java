// Stand-in for RuStore reactive internals (not the real SDK): an emitter that keeps its error and completion.
package unnamed;

public final class CancellableEmitter {
    public boolean cancelled;
    public boolean completed;
    public Throwable error;

    public boolean isCancelled() {
        return cancelled;
    }

    public void onError(Throwable error) {
        this.error = error;
    }

    public void complete() {
        completed = true;
    }
}
