// Stand-in for RuStore pay-sheet internals (not the real SDK): the state of a payment waiting for the user.
package unnamed;

public final class AwaitingPaymentState extends PaymentState {
}
