// Stand-in for RuStore pay-sheet internals (not the real SDK): the local session source.
package unnamed;

public final class SessionLocalSource {
    public final Object store;

    public SessionLocalSource(Object store) {
        this.store = store;
    }
}
