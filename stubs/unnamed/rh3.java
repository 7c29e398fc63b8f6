// Stand-in for RuStore reactive internals (not the real SDK): a source registry.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class rh3 {
    public final Registry b = new Registry();

    public static final class Registry {
        public final List<sh3> sources = new ArrayList<>();

        public void a(sh3 source) {
            sources.add(source);
        }
    }
}
