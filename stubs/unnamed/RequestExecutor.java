// Stand-in for RuStore pay-sheet internals (not the real SDK): runs network requests.
package unnamed;

public final class RequestExecutor {
    public final Object factoryProvider;

    public RequestExecutor(Object factoryProvider) {
        this.factoryProvider = factoryProvider;
    }
}
