// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class CheckoutInteractor {
    public final WalletRepository walletRepository;
    public final CardRepository cardRepository;
    public final FeatureFlagProvider featureFlagProvider;
    public final CatalogRepository catalogRepository;
    public final AnalyticsTracker analyticsTracker;
    public final ErrorMapper errorMapper;
    public final BankRepository bankRepository;

    public CheckoutInteractor(WalletRepository walletRepository, CardRepository cardRepository, FeatureFlagProvider featureFlagProvider, CatalogRepository catalogRepository, AnalyticsTracker analyticsTracker, ErrorMapper errorMapper, BankRepository bankRepository) {
        this.walletRepository = walletRepository;
        this.cardRepository = cardRepository;
        this.featureFlagProvider = featureFlagProvider;
        this.catalogRepository = catalogRepository;
        this.analyticsTracker = analyticsTracker;
        this.errorMapper = errorMapper;
        this.bankRepository = bankRepository;
    }
}
