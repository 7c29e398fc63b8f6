// Stand-in for RuStore pay-sheet internals (not the real SDK): a coupon on offer.
package unnamed;

public final class CouponOffer {
    public CouponOffer(String deepLink, String name, String deepLinkCouponType, boolean firstPurchaseOnly, String userShortDescription, String userFullDescription, String publisherDescription, DateInterval deepLinkDateInterval, String intervalCouponType, Long couponDuration, long couponNominal, long couponMaxQuantity, Long minProductPrice) {
    }
}
