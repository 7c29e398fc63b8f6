// Stand-in for RuStore pay-sheet internals (not the real SDK): a bank app's link scheme.
package unnamed;

public final class Schema {
    public final String scheme;

    public Schema(String scheme) {
        this.scheme = scheme;
    }
}
