package unnamed;

public final class Errors {
    // An unboxed enum is stored as ordinal + 1; 0 stands for null.
    public static int ordinalOf(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    public static int ordinalHash(int value) {
        return Integer.hashCode(value);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    // The error a failed call stands for: the throwable itself, or one carrying the value's text.
    public static Throwable create(Object failure) {
        return failure instanceof Throwable ? (Throwable) failure : new IllegalStateException(String.valueOf(failure));
    }
}
