// Stand-in for AndroidX core internals (not the real SDK): view tags.
package unnamed;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static WeakHashMap tags = new WeakHashMap();
}
