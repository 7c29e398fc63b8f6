// Stand-in for RuStore pay-sheet internals (not the real SDK): the auth page bridge.
package unnamed;

public final class SessionBridge {
    public final Object onSession;
    public final Object onError;

    public SessionBridge(Object onSession, Object onError) {
        this.onSession = onSession;
        this.onError = onError;
    }
}
