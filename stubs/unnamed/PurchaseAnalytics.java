// Stand-in for RuStore pay-sheet internals (not the real SDK): the purchase analytics: common parameters and a logger.
package unnamed;

public final class PurchaseAnalytics {
    public final CommonParams commonParams;
    public final AnalyticsLogger logger;

    public PurchaseAnalytics(CommonParams commonParams, AnalyticsLogger logger) {
        this.commonParams = commonParams;
        this.logger = logger;
    }
}
