// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class ResultScreenInteractor {
    public final PurchaseResultInteractor purchaseResultInteractor;
    public final ScreenStateHolder screenStateHolder;
    public final FeatureFlagProvider featureFlagProvider;

    public ResultScreenInteractor(PurchaseResultInteractor purchaseResultInteractor, ScreenStateHolder screenStateHolder, FeatureFlagProvider featureFlagProvider) {
        this.purchaseResultInteractor = purchaseResultInteractor;
        this.screenStateHolder = screenStateHolder;
        this.featureFlagProvider = featureFlagProvider;
    }
}
