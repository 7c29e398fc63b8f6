// Stand-in for RuStore pay-sheet internals (not the real SDK): the auth page bridge.
package unnamed;

public final class SessionBridge {
    public SessionBridge(Object onSession, Object onError) {
    }
}
