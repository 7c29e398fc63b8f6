// Stand-in for RuStore pay-sheet internals (not the real SDK): a payment session.
package unnamed;

public final class PaymentSession {
}
