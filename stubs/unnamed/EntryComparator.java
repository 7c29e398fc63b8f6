// Stand-in for Jetpack Compose internals (not the real SDK): orders node entries (by identity here).
package unnamed;

import java.util.Comparator;

public class EntryComparator implements Comparator {
    public EntryComparator(int kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(System.identityHashCode(first), System.identityHashCode(second));
    }
}
