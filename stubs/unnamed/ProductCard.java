// Stand-in for RuStore pay-sheet internals (not the real SDK): a bank app card.
package unnamed;

import ru.rustore.sdk.pay.model.PackageName;
import ru.rustore.sdk.pay.model.Url;

public final class ProductCard {
    public final PackageName packageName;
    public final Schema schema;
    // The app's own scheme is its package name.
    public final StringWrapper nativeSchema;

    public ProductCard(ProductId productId, Url iconUrl, PackageName packageName, Schema schema) {
        this.packageName = packageName;
        this.schema = schema;
        this.nativeSchema = new StringWrapper(packageName.getValue());
    }
}
