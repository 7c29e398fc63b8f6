// Stand-in for RuStore pay-sheet internals (not the real SDK): the stored session (none until one is set).
package unnamed;

public final class SessionStore {
    public Object session;

    public AsyncSingle load() {
        return new DeferredSingle(session);
    }
}
