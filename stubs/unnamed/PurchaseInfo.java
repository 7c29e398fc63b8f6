// Stand-in for RuStore pay-sheet internals (not the real SDK): a purchase's id, product type and status.
package unnamed;

public final class PurchaseInfo {
    public final String purchaseId;
    public final String productType;
    public final String purchaseStatus;

    public PurchaseInfo(String purchaseId, String productType, String purchaseStatus) {
        this.purchaseId = purchaseId;
        this.productType = productType;
        this.purchaseStatus = purchaseStatus;
    }
}
