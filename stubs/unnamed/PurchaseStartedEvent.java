// Stand-in for RuStore pay-sheet internals (not the real SDK): the event of a started purchase.
package unnamed;

import ru.rustore.sdk.pay.model.PurchaseId;

public final class PurchaseStartedEvent {
    public final PurchaseId purchaseId;

    public PurchaseStartedEvent(PurchaseId purchaseId) {
        this.purchaseId = purchaseId;
    }
}
