// Stand-in for RuStore pay-sheet internals (not the real SDK): adds the payment status and invoice to an event.
package unnamed;

import ru.rustore.sdk.pay.model.InvoiceId;

public final class AnalyticsParams {
    public static void putStatus(EventParamsBuilder params, String status, InvoiceId invoiceId) {
        params.put("rustore_payment", status);
        params.put("invoiceId", invoiceId.getValue());
    }
}
