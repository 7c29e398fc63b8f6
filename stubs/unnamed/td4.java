// Stand-in for RuStore metrics SDK internals (not the real SDK): the metrics storage.
package unnamed;

public final class td4 {
    public final Object d;

    public td4(Object d) {
        this.d = d;
    }
}
