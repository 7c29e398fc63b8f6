// Stand-in for merged library internals (not the real SDK): an analytics event name with parameters.
package unnamed;

import java.util.Map;

public class TrackingEvent {
    public final String name;
    public final Map params;

    public TrackingEvent(String name, Map params) {
        this.name = name;
        this.params = params;
    }
}
