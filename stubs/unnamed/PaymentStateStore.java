// Stand-in for RuStore pay-sheet internals (not the real SDK): the payment-state store.
package unnamed;

public final class PaymentStateStore {
    public final StateRepository repository = new StateRepository();
}
