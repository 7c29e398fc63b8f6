// Stand-in for RuStore pay-sheet internals (not the real SDK): the answer to a payment: its status code and ids.
package unnamed;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

public final class PaymentResponse {
    public final int status;
    public final InvoiceId invoiceId;
    public final PurchaseId purchaseId;

    public PaymentResponse(int status, InvoiceId invoiceId, PurchaseId purchaseId) {
        this.status = status;
        this.invoiceId = invoiceId;
        this.purchaseId = purchaseId;
    }
}
