// Stand-in for RuStore reactive internals (not the real SDK): a single built from a value or a supplier when subscribed.
package unnamed;

public final class DeferredSingle extends AsyncSingle {
    public final Object source;

    public DeferredSingle(Object source) {
        this.source = source;
    }
}
