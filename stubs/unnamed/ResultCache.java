// Stand-in for merged library internals (not the real SDK): cached results by id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ResultCache {
    public final Map results = new HashMap();

    public CachedResult lookup(Object id) {
        return (CachedResult) this.results.get(id);
    }
}
