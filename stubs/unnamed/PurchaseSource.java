// Stand-in for RuStore pay-sheet internals (not the real SDK): where a purchase comes from.
package unnamed;

public abstract class PurchaseSource {
}
