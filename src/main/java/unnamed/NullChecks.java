/*
 * Throws NullPointerException naming the value, e.g. "listener must not be null", only for null.
 */
package unnamed;

public final class NullChecks {
    public static void requireNonNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
