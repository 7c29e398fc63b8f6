// Stand-in for RuStore pay-sheet internals (not the real SDK): an API request without a body.
package unnamed;

import java.util.Map;

public final class ApiConfig implements ApiRequest {
    public final String path;
    public final String method;
    public final Map headers;

    public ApiConfig(String path, String method, Map headers) {
        this.path = path;
        this.method = method;
        this.headers = headers;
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
