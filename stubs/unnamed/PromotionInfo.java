// Stand-in for RuStore pay-sheet internals (not the real SDK): a product promotion.
package unnamed;

public final class PromotionInfo {
    public PromotionInfo(String code, String name, String type, String discountValueLabel, String startDate, int basePrice, int discountValue, String endDate) {
    }
}
