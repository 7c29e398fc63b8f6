// Stand-in for RuStore pay-sheet internals (not the real SDK): the waiting screen's content.
package unnamed;

import ru.rustore.sdk.pay.model.Url;

public final class WaitingContentState extends WaitingViewState {
    public final boolean loaded;
    public final ActivePurchase purchase;
    public final PaymentMethodInfo paymentMethod;
    public final Url redirectUrl;

    public WaitingContentState(boolean loaded, ActivePurchase purchase, PaymentMethodInfo paymentMethod, Url redirectUrl) {
        this.loaded = loaded;
        this.purchase = purchase;
        this.paymentMethod = paymentMethod;
        this.redirectUrl = redirectUrl;
    }
}
