// Stand-in for RuStore pay-sheet internals (not the real SDK): builds HTTP requests.
package unnamed;

public final class HttpRequestFactory {
    public HttpRequestFactory(HttpClient httpClient, int kind) {
    }
}
