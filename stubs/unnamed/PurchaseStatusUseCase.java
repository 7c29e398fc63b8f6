// Stand-in for RuStore pay-sheet internals (not the real SDK): asks a purchase's status; billing answers unpaid.
package unnamed;

import ru.rustore.sdk.pay.model.PurchaseId;

public final class PurchaseStatusUseCase {
    public AsyncSingle getStatus(PurchaseId purchaseId) {
        return new DeferredSingle(Unpurchased.INSTANCE);
    }
}
