// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class PurchaseResultInteractor {
    public final PurchaseEventBus purchaseEventBus;
    public final PurchaseResultMapper purchaseResultMapper;

    public PurchaseResultInteractor(PurchaseEventBus purchaseEventBus, PurchaseResultMapper purchaseResultMapper) {
        this.purchaseEventBus = purchaseEventBus;
        this.purchaseResultMapper = purchaseResultMapper;
    }
}
