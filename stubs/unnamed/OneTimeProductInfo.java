// Stand-in for RuStore pay-sheet internals (not the real SDK): a product of one kind.
package unnamed;

import ru.rustore.sdk.pay.model.Url;

public final class OneTimeProductInfo extends ProductInfo {
    public OneTimeProductInfo(Url icon, ProductTitle title) {
        super(icon, title);
    }
}
