// Stand-in for RuStore pay-sheet internals (not the real SDK): collects an analytics event's parameters.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventParamsBuilder {
    public final Map<String, Object> params = new LinkedHashMap<>();

    public void putAll(Map<String, Object> values) {
        params.putAll(values);
    }

    public Object put(String key, Object value) {
        return params.put(key, value);
    }

    public EventParamsBuilder build() {
        return this;
    }
}
