// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class PurchaseSummaryInteractor {
    public final CatalogRepository catalogRepository;
    public final PurchaseStorage purchaseStorage;
    public final WalletRepository walletRepository;
    public final AnalyticsTracker analyticsTracker;
    public final FeatureFlagProvider featureFlagProvider;

    public PurchaseSummaryInteractor(CatalogRepository catalogRepository, PurchaseStorage purchaseStorage, WalletRepository walletRepository, AnalyticsTracker analyticsTracker, FeatureFlagProvider featureFlagProvider) {
        this.catalogRepository = catalogRepository;
        this.purchaseStorage = purchaseStorage;
        this.walletRepository = walletRepository;
        this.analyticsTracker = analyticsTracker;
        this.featureFlagProvider = featureFlagProvider;
    }
}
