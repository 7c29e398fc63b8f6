// Stand-in for RuStore pay-sheet internals (not the real SDK): a product shown on the pay-sheet.
package unnamed;

import ru.rustore.sdk.pay.model.Url;

public abstract class ProductInfo {
    private final Url icon;
    private final ProductTitle title;

    protected ProductInfo(Url icon, ProductTitle title) {
        this.icon = icon;
        this.title = title;
    }

    public Url getIcon() {
        return icon;
    }

    public ProductTitle getTitle() {
        return title;
    }
}
