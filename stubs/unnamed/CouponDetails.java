// Stand-in for RuStore pay-sheet internals (not the real SDK): a user's coupon.
package unnamed;

public final class CouponDetails {
    public CouponDetails(String deepLink, String name, String deepLinkCouponType, boolean firstPurchaseOnly, String userShortDescription, String userFullDescription, String publisherDescription, DateInterval deepLinkDateInterval, String intervalCouponType, DateInterval couponDateInterval, Long couponDuration, long couponNominal, long couponMaxQuantity, Long minProductPrice, String couponUserStatus, String couponId) {
    }
}
