// Stand-in for RuStore pay-sheet internals (not the real SDK): a purchase and its invoice.
package unnamed;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

public final class PurchaseInvoice {
    public final InvoiceId invoiceId;

    public PurchaseInvoice(PurchaseId purchaseId, InvoiceId invoiceId) {
        this.invoiceId = invoiceId;
    }
}
