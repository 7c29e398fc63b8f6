// Stand-in for RuStore pay-sheet internals (not the real SDK): a product of the catalog.
package unnamed;

public final class ProductItem {
    public ProductItem(String productId, String type, String amountLabel, Integer price, String currency, String imageUrl, String promoImageUrl, String title, String description, SubscriptionInfo subscriptionInfo, PromotionInfo promotion) {
    }
}
