// Stand-in for merged library internals (not the real SDK): a request result from the cache.
package unnamed;

public class RequestResult {
    public final CachedResult result;

    public RequestResult(CachedResult result) {
        this.result = result;
    }
}
