// Stand-in for RuStore pay-sheet internals (not the real SDK): the active-purchase store.
package unnamed;

public final class PurchaseStore {
    public final StateRepository repository = new StateRepository();
}
