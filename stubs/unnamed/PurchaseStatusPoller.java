// Stand-in for RuStore pay-sheet internals (not the real SDK): polls a purchase's status; billing never answers paid, so polling ends at once without a result.
package unnamed;

import ru.rustore.sdk.pay.model.PurchaseId;

public final class PurchaseStatusPoller {
    public final Object clock;

    public PurchaseStatusPoller(Object clock) {
        this.clock = clock;
    }

    public static void poll(PurchaseStatusPoller poller, StatusSink sink, PurchaseId purchaseId, long deadline) {
    }
}
