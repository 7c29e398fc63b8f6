// Stand-in for RuStore pay-sheet internals (not the real SDK): a payment state.
package unnamed;

public abstract class PaymentState {
}
