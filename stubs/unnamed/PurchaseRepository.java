// Stand-in for RuStore pay-sheet internals (not the real SDK): the purchase repository.
package unnamed;

public final class PurchaseRepository {
    public final RequestExecutor executor;

    public PurchaseRepository(RequestExecutor executor) {
        this.executor = executor;
    }
}
