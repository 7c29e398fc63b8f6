// Stand-in for RuStore pay-sheet internals (not the real SDK): a step of a request chain.
package unnamed;

public final class SessionLambda {
    public final int kind;
    public final SessionRepository repository;
    public final String extra;

    public SessionLambda(int kind, SessionRepository repository, String extra) {
        this.kind = kind;
        this.repository = repository;
        this.extra = extra;
    }
}
