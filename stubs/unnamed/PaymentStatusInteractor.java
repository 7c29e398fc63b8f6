// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class PaymentStatusInteractor {
    public final PaymentInteractor paymentInteractor;

    public PaymentStatusInteractor(PaymentInteractor paymentInteractor) {
        this.paymentInteractor = paymentInteractor;
    }
}
