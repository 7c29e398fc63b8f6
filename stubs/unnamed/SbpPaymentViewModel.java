// Stand-in for RuStore pay-sheet internals (not the real SDK): the SBP payment screen's state: its helpers, its status code and the last error.
package unnamed;

public final class SbpPaymentViewModel {
    public final PaySheetAnalytics analytics;
    public final PurchaseStore purchaseStore;
    public final PaymentHandler paymentHandler;
    public final PurchaseEventBus purchaseEvents;
    public final BankLauncher bankLauncher;
    public int status;
    public Throwable error;

    public SbpPaymentViewModel(PaySheetAnalytics analytics, PurchaseStore purchaseStore, PaymentHandler paymentHandler,
            PurchaseEventBus purchaseEvents, BankLauncher bankLauncher) {
        this.analytics = analytics;
        this.purchaseStore = purchaseStore;
        this.paymentHandler = paymentHandler;
        this.purchaseEvents = purchaseEvents;
        this.bankLauncher = bankLauncher;
    }

    public static int paymentStatus(SbpPaymentViewModel viewModel) {
        return viewModel.status;
    }

    public void handleError(Throwable error) {
        this.error = error;
    }
}
