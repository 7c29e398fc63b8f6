// Stand-in for RuStore billing SDK (not the real SDK): a purchase status.
package ru.rustore.sdk.pay.model;

public interface PurchaseStatus {
}
