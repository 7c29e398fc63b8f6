package unnamed;

/** A failed result that keeps its throwable. */
public final class FailureResult {

    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
