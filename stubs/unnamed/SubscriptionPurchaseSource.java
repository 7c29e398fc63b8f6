// Stand-in for RuStore pay-sheet internals (not the real SDK): a purchase source.
package unnamed;

public final class SubscriptionPurchaseSource extends PurchaseSource {
}
