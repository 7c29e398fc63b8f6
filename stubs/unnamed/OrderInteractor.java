// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class OrderInteractor {
    public final PaymentInteractor paymentInteractor;

    public OrderInteractor(PaymentInteractor paymentInteractor) {
        this.paymentInteractor = paymentInteractor;
    }
}
