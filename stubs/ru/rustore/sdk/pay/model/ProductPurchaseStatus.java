// Stand-in for RuStore billing SDK (not the real SDK): the statuses the pay-sheet tells apart.
package ru.rustore.sdk.pay.model;

public enum ProductPurchaseStatus implements PurchaseStatus {
    CONFIRMED,
    PAID
}
