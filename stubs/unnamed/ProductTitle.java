// Stand-in for RuStore pay-sheet internals (not the real SDK): a product title.
package unnamed;

public final class ProductTitle {
    private final String value;

    public ProductTitle(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
