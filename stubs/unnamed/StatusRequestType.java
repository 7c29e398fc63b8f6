// Stand-in for RuStore pay-sheet internals (not the real SDK): the request type of a status request.
package unnamed;

import java.util.List;
import ru.rustore.sdk.pay.model.PurchaseId;

public final class StatusRequestType {
    public final PurchaseId purchaseId;
    public final List items;
    public final int attempt;

    public StatusRequestType(PurchaseId purchaseId, List items, int attempt) {
        this.purchaseId = purchaseId;
        this.items = items;
        this.attempt = attempt;
    }
}
