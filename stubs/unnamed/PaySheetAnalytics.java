// Stand-in for RuStore pay-sheet internals (not the real SDK): the pay-sheet's analytics: common parameters and a logger.
package unnamed;

public final class PaySheetAnalytics {
    public final CommonParams commonParams;
    public final AnalyticsLogger logger;

    public PaySheetAnalytics(CommonParams commonParams, AnalyticsLogger logger) {
        this.commonParams = commonParams;
        this.logger = logger;
    }
}
