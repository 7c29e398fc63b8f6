// Stand-in for Google Mobile Ads SDK internals (not the real SDK): supplies a value.
package unnamed;

public interface ValueSupplier {
    Object supply();
}
