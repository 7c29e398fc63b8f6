// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class PurchaseFlowInteractor {
    public final PurchaseApiClient purchaseApiClient;
    public final PaymentInteractor paymentInteractor;

    public PurchaseFlowInteractor(PurchaseApiClient purchaseApiClient, PaymentInteractor paymentInteractor) {
        this.purchaseApiClient = purchaseApiClient;
        this.paymentInteractor = paymentInteractor;
    }
}
