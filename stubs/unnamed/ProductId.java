// Stand-in for RuStore pay-sheet internals (not the real SDK): a product id.
package unnamed;

public final class ProductId {
    public final String value;

    public ProductId(String value) {
        this.value = value;
    }
}
