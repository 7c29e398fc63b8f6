// Stand-in for Jetpack Compose internals (not the real SDK): a recomposer: its scope slot and the continuations it holds.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ry1 {
    public final Object[] u = new Object[1];
    public final List<r00> pending = new ArrayList<>();

    public void l0(r00 continuation) {
        pending.add(continuation);
    }
}
