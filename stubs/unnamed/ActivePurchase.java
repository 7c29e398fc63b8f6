// Stand-in for RuStore pay-sheet internals (not the real SDK): the purchase in progress.
package unnamed;

public final class ActivePurchase {
    public final PurchaseSource source;
    public final ProductInfo product;

    public ActivePurchase(PurchaseSource source, ProductInfo product) {
        this.source = source;
        this.product = product;
    }
}
