// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class PaymentMethodsInteractor {
    public PaymentMethodsInteractor(WalletRepository walletRepository, CardRepository cardRepository, FeatureFlagProvider featureFlagProvider, CatalogRepository catalogRepository, AnalyticsTracker analyticsTracker, ErrorMapper errorMapper, BankRepository bankRepository) {
    }
}
