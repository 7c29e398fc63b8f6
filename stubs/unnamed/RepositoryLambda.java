// Stand-in for RuStore pay-sheet internals (not the real SDK): a step of a request chain.
package unnamed;

public final class RepositoryLambda {
    public final PurchaseRepository repository;

    public RepositoryLambda(PurchaseRepository repository, int kind) {
        this.repository = repository;
    }
}
