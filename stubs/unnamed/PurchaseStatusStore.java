// Stand-in for RuStore pay-sheet internals (not the real SDK): the store of the purchase whose status is asked.
package unnamed;

public final class PurchaseStatusStore {
    public final StateRepository repository = new StateRepository();
}
