// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class CheckoutInteractor {
    public CheckoutInteractor(WalletRepository walletRepository, CardRepository cardRepository, FeatureFlagProvider featureFlagProvider, CatalogRepository catalogRepository, AnalyticsTracker analyticsTracker, ErrorMapper errorMapper, BankRepository bankRepository) {
    }
}
