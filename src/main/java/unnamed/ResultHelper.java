package unnamed;

public final class ResultHelper {

    /** The throwable of a failed result, else null. */
    public static Throwable errorOf(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }
}
