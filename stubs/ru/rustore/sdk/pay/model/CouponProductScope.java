// Stand-in for RuStore billing SDK (not the real SDK): a coupon enum, read only by name.
package ru.rustore.sdk.pay.model;

public enum CouponProductScope {
    ALL_PRODUCTS, CONSUMABLE_PRODUCTS, NON_CONSUMABLE_PRODUCTS
}
