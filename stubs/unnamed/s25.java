// Stand-in for RuStore pay-sheet internals (not the real SDK): a discount request: coupon (b) and bonus count (c).
package unnamed;

public final class s25 {
    public Object b;
    public int c;
}
