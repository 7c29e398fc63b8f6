// Stand-in for RuStore billing SDK (not the real SDK): the error for a purchase status that did not arrive in time.
package ru.rustore.sdk.pay.internal.purchase.domain;

public final class PurchaseStatusTimeoutException extends RuntimeException {
    public PurchaseStatusTimeoutException() {
        super("Purchase status timeout");
    }
}
