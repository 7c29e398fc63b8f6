// Stand-in for RuStore pay-sheet internals (not the real SDK): provides the request factory.
package unnamed;

public final class RequestFactoryProvider {
    public final Object factory;

    public RequestFactoryProvider(Object factory) {
        this.factory = factory;
    }
}
