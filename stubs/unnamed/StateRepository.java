// Stand-in for RuStore pay-sheet internals (not the real SDK): a store's repository: its state cell and purchase cache.
package unnamed;

public final class StateRepository {
    public final StateCell state = new StateCell();
    public final PurchaseCache cache = new PurchaseCache();
}
