// Stand-in for RuStore pay-sheet internals (not the real SDK): builds HTTP requests.
package unnamed;

public final class HttpRequestFactory {
    public final HttpClient httpClient;
    public final int kind;

    public HttpRequestFactory(HttpClient httpClient, int kind) {
        this.httpClient = httpClient;
        this.kind = kind;
    }
}
