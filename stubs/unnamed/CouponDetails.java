// Stand-in for RuStore pay-sheet internals (not the real SDK): a user's coupon.
package unnamed;

public final class CouponDetails {
    public final String deepLink;
    public final String name;
    public final String deepLinkCouponType;
    public final boolean firstPurchaseOnly;
    public final String userShortDescription;
    public final String userFullDescription;
    public final String publisherDescription;
    public final DateInterval deepLinkDateInterval;
    public final String intervalCouponType;
    public final DateInterval couponDateInterval;
    public final Long couponDuration;
    public final long couponNominal;
    public final long couponMaxQuantity;
    public final Long minProductPrice;
    public final String couponUserStatus;
    public final String couponId;

    public CouponDetails(String deepLink, String name, String deepLinkCouponType, boolean firstPurchaseOnly, String userShortDescription, String userFullDescription, String publisherDescription, DateInterval deepLinkDateInterval, String intervalCouponType, DateInterval couponDateInterval, Long couponDuration, long couponNominal, long couponMaxQuantity, Long minProductPrice, String couponUserStatus, String couponId) {
        this.deepLink = deepLink;
        this.name = name;
        this.deepLinkCouponType = deepLinkCouponType;
        this.firstPurchaseOnly = firstPurchaseOnly;
        this.userShortDescription = userShortDescription;
        this.userFullDescription = userFullDescription;
        this.publisherDescription = publisherDescription;
        this.deepLinkDateInterval = deepLinkDateInterval;
        this.intervalCouponType = intervalCouponType;
        this.couponDateInterval = couponDateInterval;
        this.couponDuration = couponDuration;
        this.couponNominal = couponNominal;
        this.couponMaxQuantity = couponMaxQuantity;
        this.minProductPrice = minProductPrice;
        this.couponUserStatus = couponUserStatus;
        this.couponId = couponId;
    }
}
