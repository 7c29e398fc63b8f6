// Stand-in for RuStore pay-sheet internals (not the real SDK): a coupon.
package unnamed;

public class CouponInfo {
}
