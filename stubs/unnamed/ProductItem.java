// Stand-in for RuStore pay-sheet internals (not the real SDK): a product of the catalog.
package unnamed;

/**
 * Stores each argument unchanged, unchecked; price, being a boxed Integer, and both nested infos
 * may be null.
 */
public final class ProductItem {
    public final String productId;
    public final String type;
    public final String amountLabel;
    public final Integer price;
    public final String currency;
    public final String imageUrl;
    public final String promoImageUrl;
    public final String title;
    public final String description;
    public final SubscriptionInfo subscriptionInfo;
    public final PromotionInfo promotion;

    public ProductItem(String productId, String type, String amountLabel, Integer price, String currency, String imageUrl, String promoImageUrl, String title, String description, SubscriptionInfo subscriptionInfo, PromotionInfo promotion) {
        this.productId = productId;
        this.type = type;
        this.amountLabel = amountLabel;
        this.price = price;
        this.currency = currency;
        this.imageUrl = imageUrl;
        this.promoImageUrl = promoImageUrl;
        this.title = title;
        this.description = description;
        this.subscriptionInfo = subscriptionInfo;
        this.promotion = promotion;
    }
}
