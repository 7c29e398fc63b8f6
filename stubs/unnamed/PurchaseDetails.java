// Stand-in for RuStore pay-sheet internals (not the real SDK): a purchase as the API lists it.
package unnamed;

public final class PurchaseDetails {
    public PurchaseDetails(String purchaseId, String productId, String invoiceId, String orderId, String purchaseType, String purchaseStatus, String description, String purchaseTime, int amount, String amountLabel, String currency, String developerPayload, String expirationDate, String period, String subscriptionToken, boolean sandbox) {
    }
}
