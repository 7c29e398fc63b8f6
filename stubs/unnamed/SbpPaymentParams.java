// Stand-in for RuStore pay-sheet internals (not the real SDK): the data of an SBP payment.
package unnamed;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Url;

public final class SbpPaymentParams {
    public final Url deeplink;
    public final InvoiceId invoiceId;
    public final PurchaseId purchaseId;
    public final Object paymentData;

    public SbpPaymentParams(Url deeplink, InvoiceId invoiceId, PurchaseId purchaseId, Object paymentData) {
        this.deeplink = deeplink;
        this.invoiceId = invoiceId;
        this.purchaseId = purchaseId;
        this.paymentData = paymentData;
    }
}
