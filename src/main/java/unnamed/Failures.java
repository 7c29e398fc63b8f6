package unnamed;

public final class Failures {
    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }
}
