// Stand-in for RuStore billing SDK (not the real SDK): a coupon enum, read only by name.
package ru.rustore.sdk.pay.model;

public enum CouponUserStatus {
    ACTIVE, EXPIRED, REDEEMED, NOT_ACTIVATED
}
