// Stand-in for RuStore pay-sheet internals (not the real SDK): an API request with a body.
package unnamed;

import java.util.Map;

public final class BodyRequest implements ApiRequest {
    public final String path;
    public final String method;
    public final Map headers;
    public final String body;

    public BodyRequest(String path, String method, Map headers, String body) {
        this.path = path;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public String path() {
        return path;
    }

    @Override
    public String method() {
        return method;
    }

    @Override
    public Map headers() {
        return headers;
    }
}
