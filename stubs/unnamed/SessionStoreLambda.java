// Stand-in for RuStore pay-sheet internals (not the real SDK): a step of a request chain.
package unnamed;

public final class SessionStoreLambda {
    public final SessionLocalSource localSource;
    public final int kind;

    public SessionStoreLambda(SessionLocalSource localSource, int kind) {
        this.localSource = localSource;
        this.kind = kind;
    }
}
