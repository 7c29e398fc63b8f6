// Stand-in for Google Mobile Ads SDK internals (not the real SDK): registered flags.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class FlagRegistry {
    public static final Set flags = new HashSet();
}
