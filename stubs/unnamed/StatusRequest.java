// Stand-in for RuStore pay-sheet internals (not the real SDK): a purchase status request.
package unnamed;

import java.util.List;
import ru.rustore.sdk.pay.model.PurchaseId;

public final class StatusRequest {
    public final PurchaseId purchaseId;
    public final List items;
    public final int attempt;

    public StatusRequest(PurchaseId purchaseId, List items, int attempt) {
        this.purchaseId = purchaseId;
        this.items = items;
        this.attempt = attempt;
    }
}
