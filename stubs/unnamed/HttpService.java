// Stand-in for RuStore pay-sheet internals (not the real SDK): turns an API config into the call to make (nothing is sent here).
package unnamed;

public final class HttpService {
    public HttpService(HttpClient httpClient) {
    }

    public Object execute(String baseUrl, ApiConfig config) {
        return new DeferredSingle(new ServiceFactory(baseUrl, config));
    }
}
