// Stand-in for Google Mobile Ads SDK internals (not the real SDK): supplies its own index.
package unnamed;

public class IndexedSupplier implements ValueSupplier {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    @Override
    public Object supply() {
        return this.index;
    }
}
