// Stand-in for RuStore pay-sheet internals (not the real SDK): an API request with its base URL.
package unnamed;

public final class ServiceFactory {
    public final String baseUrl;
    public final ApiRequest request;

    public ServiceFactory(String baseUrl, ApiRequest request) {
        this.baseUrl = baseUrl;
        this.request = request;
    }
}
