// Stand-in for Jetpack Compose internals (not the real SDK): a scope that collects continuations.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class kt0 {
    public final List<r00> continuations = new ArrayList<>();

    public void c(r00 continuation) {
        continuations.add(continuation);
    }
}
