// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class SbpPaymentInteractor {
    public final PaymentLauncher paymentLauncher;
    public final PaymentResultHandler paymentResultHandler;

    public SbpPaymentInteractor(PaymentLauncher paymentLauncher, PaymentResultHandler paymentResultHandler) {
        this.paymentLauncher = paymentLauncher;
        this.paymentResultHandler = paymentResultHandler;
    }
}
