// Stand-in for RuStore pay-sheet internals (not the real SDK): a payment result and whether it is still pending.
package unnamed;

public final class PaymentResultData {
    public final PaymentResponse response;
    public final boolean pending;

    public PaymentResultData(PaymentSession session, PaymentResponse response, boolean pending) {
        this.response = response;
        this.pending = pending;
    }
}
