// Stand-in for RuStore pay-sheet internals (not the real SDK): the source of purchase statuses.
package unnamed;

public final class PurchaseStatusSource {
    public final PurchaseRepository repository;

    public PurchaseStatusSource(PurchaseRepository repository) {
        this.repository = repository;
    }
}
