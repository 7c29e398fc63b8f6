// Stand-in for RuStore pay-sheet internals (not the real SDK): an API request.
package unnamed;

import java.util.Map;

public interface ApiRequest {
    String path();

    String method();

    Map headers();
}
