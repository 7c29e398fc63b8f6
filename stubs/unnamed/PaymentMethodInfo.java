// Stand-in for RuStore pay-sheet internals (not the real SDK): a payment method row.
package unnamed;

import ru.rustore.sdk.pay.model.Url;

public final class PaymentMethodInfo {
    public final String title;
    public final Url iconUrl;

    public PaymentMethodInfo(String title, Url iconUrl) {
        this.title = title;
        this.iconUrl = iconUrl;
    }
}
