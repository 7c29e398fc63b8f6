// Stand-in for RuStore pay-sheet internals (not the real SDK): the state of a payment being processed.
package unnamed;

public final class ProcessingPaymentState extends PaymentState {
}
