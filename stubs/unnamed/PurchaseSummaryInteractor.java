// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class PurchaseSummaryInteractor {
    public PurchaseSummaryInteractor(CatalogRepository catalogRepository, PurchaseStorage purchaseStorage, WalletRepository walletRepository, AnalyticsTracker analyticsTracker, FeatureFlagProvider featureFlagProvider) {
    }
}
