// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class SbpPaymentInteractor {
    public SbpPaymentInteractor(PaymentLauncher paymentLauncher, PaymentResultHandler paymentResultHandler) {
    }
}
