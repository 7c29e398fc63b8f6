// Stand-in for RuStore pay-sheet internals (not the real SDK): a product promotion.
package unnamed;

/**
 * Holds each argument as given, unchecked; prices are ints, dates plain strings.
 */
public final class PromotionInfo {
    public final String code;
    public final String name;
    public final String type;
    public final String discountValueLabel;
    public final String startDate;
    public final int basePrice;
    public final int discountValue;
    public final String endDate;

    public PromotionInfo(String code, String name, String type, String discountValueLabel, String startDate, int basePrice, int discountValue, String endDate) {
        this.code = code;
        this.name = name;
        this.type = type;
        this.discountValueLabel = discountValueLabel;
        this.startDate = startDate;
        this.basePrice = basePrice;
        this.discountValue = discountValue;
        this.endDate = endDate;
    }
}
