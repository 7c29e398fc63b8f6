// Stand-in for RuStore pay-sheet internals (not the real SDK): a coupon on offer.
package unnamed;

public final class CouponOffer {
    public final String deepLink;
    public final String name;
    public final String deepLinkCouponType;
    public final boolean firstPurchaseOnly;
    public final String userShortDescription;
    public final String userFullDescription;
    public final String publisherDescription;
    public final DateInterval deepLinkDateInterval;
    public final String intervalCouponType;
    public final Long couponDuration;
    public final long couponNominal;
    public final long couponMaxQuantity;
    public final Long minProductPrice;

    public CouponOffer(String deepLink, String name, String deepLinkCouponType, boolean firstPurchaseOnly, String userShortDescription, String userFullDescription, String publisherDescription, DateInterval deepLinkDateInterval, String intervalCouponType, Long couponDuration, long couponNominal, long couponMaxQuantity, Long minProductPrice) {
        this.deepLink = deepLink;
        this.name = name;
        this.deepLinkCouponType = deepLinkCouponType;
        this.firstPurchaseOnly = firstPurchaseOnly;
        this.userShortDescription = userShortDescription;
        this.userFullDescription = userFullDescription;
        this.publisherDescription = publisherDescription;
        this.deepLinkDateInterval = deepLinkDateInterval;
        this.intervalCouponType = intervalCouponType;
        this.couponDuration = couponDuration;
        this.couponNominal = couponNominal;
        this.couponMaxQuantity = couponMaxQuantity;
        this.minProductPrice = minProductPrice;
    }
}
