// Stand-in for RuStore pay-sheet internals (not the real SDK): the parameters every analytics event carries (none here).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CommonParams {
    public Map<String, Object> collect() {
        return new LinkedHashMap<>();
    }
}
