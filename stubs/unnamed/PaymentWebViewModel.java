// Stand-in for RuStore pay-sheet internals (not the real SDK): a web screen's view model.
package unnamed;

public final class PaymentWebViewModel {
}
