// Stand-in for RuStore pay-sheet internals (not the real SDK): a purchase as the API lists it.
package unnamed;

/**
 * Holds each of the sixteen arguments as given, with no check; amount is an int and sandbox a
 * primitive flag, so neither can be null.
 */
public final class PurchaseDetails {
    public final String purchaseId;
    public final String productId;
    public final String invoiceId;
    public final String orderId;
    public final String purchaseType;
    public final String purchaseStatus;
    public final String description;
    public final String purchaseTime;
    public final int amount;
    public final String amountLabel;
    public final String currency;
    public final String developerPayload;
    public final String expirationDate;
    public final String period;
    public final String subscriptionToken;
    public final boolean sandbox;

    public PurchaseDetails(String purchaseId, String productId, String invoiceId, String orderId, String purchaseType, String purchaseStatus, String description, String purchaseTime, int amount, String amountLabel, String currency, String developerPayload, String expirationDate, String period, String subscriptionToken, boolean sandbox) {
        this.purchaseId = purchaseId;
        this.productId = productId;
        this.invoiceId = invoiceId;
        this.orderId = orderId;
        this.purchaseType = purchaseType;
        this.purchaseStatus = purchaseStatus;
        this.description = description;
        this.purchaseTime = purchaseTime;
        this.amount = amount;
        this.amountLabel = amountLabel;
        this.currency = currency;
        this.developerPayload = developerPayload;
        this.expirationDate = expirationDate;
        this.period = period;
        this.subscriptionToken = subscriptionToken;
        this.sandbox = sandbox;
    }
}
