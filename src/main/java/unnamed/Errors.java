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
}
