// Stand-in for RuStore pay-sheet internals (not the real SDK): the cached active purchase (none until one is set).
package unnamed;

public final class PurchaseCache {
    public Object activePurchase;
}
