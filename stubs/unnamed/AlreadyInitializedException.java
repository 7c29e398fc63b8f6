// Stand-in for RuStore pay-sheet internals (not the real SDK): the error for a second store client holder.
package unnamed;

public final class AlreadyInitializedException extends RuntimeException {
    public AlreadyInitializedException() {
        super("Already initialized");
    }
}
