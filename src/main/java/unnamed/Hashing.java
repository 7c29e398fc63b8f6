package unnamed;

// Steps of a data-class hash: (accumulated + hash of the field) * multiplier.
public final class Hashing {
    public static int mix(int value, int accumulated, int multiplier) {
        return (accumulated + value) * multiplier;
    }

    public static int mixBoolean(int accumulated, int multiplier, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixObject(Object value, int accumulated, int multiplier) {
        return (accumulated + value.hashCode()) * multiplier;
    }
}
