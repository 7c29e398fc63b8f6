// Stand-in for RuStore pay-sheet internals (not the real SDK): a discount selection: coupons (a) and bonuses (b).
package unnamed;

public final class l55 {
    public Object a;
    public Object b;
}
