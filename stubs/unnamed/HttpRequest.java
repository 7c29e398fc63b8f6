// Stand-in for Google Mobile Ads SDK internals (not the real SDK): an HTTP request to a URL.
package unnamed;

public class HttpRequest {
    public String url;
}
