// Stand-in for RuStore pay-sheet internals (not the real SDK): a product of one kind.
package unnamed;

import ru.rustore.sdk.pay.model.Url;

public final class SubscriptionProductInfo extends ProductInfo {
    public SubscriptionProductInfo(Url icon, ProductTitle title) {
        super(icon, title);
    }
}
