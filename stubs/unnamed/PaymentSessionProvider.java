// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class PaymentSessionProvider {
    public PaymentSessionProvider(PaymentSessionFactory paymentSessionFactory) {
    }
}
