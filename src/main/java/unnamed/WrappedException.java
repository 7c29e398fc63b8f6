/*
 * Checked exception passing a message and its underlying cause to Exception.
 */
package unnamed;

public final class WrappedException extends Exception {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
