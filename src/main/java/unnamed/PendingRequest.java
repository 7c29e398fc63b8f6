package unnamed;

/** Work that waits for the session to start. */
public interface PendingRequest extends Runnable {
}
