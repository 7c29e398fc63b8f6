/*
 * Throws an IllegalArgumentException with no message when an argument check fails.
 */
package unnamed;

public final class ArgumentChecks {
    public static void fail() {
        throw new IllegalArgumentException();
    }
}
