// Stand-in for RuStore pay-sheet internals (not the real SDK): takes payment data; billing answers unpaid, so nothing is paid.
package unnamed;

public final class PaymentHandler {
    public void handle(Object paymentData) {
    }
}
