// Stand-in for Jetpack Compose internals (not the real SDK): orders text segments (start, end) by length, shortest first.
package unnamed;

import java.util.Comparator;
import kotlin.Pair;

public final class cr implements Comparator<Pair<Integer, Integer>> {
    public cr(int kind) {
    }

    @Override
    public int compare(Pair<Integer, Integer> a, Pair<Integer, Integer> b) {
        return Integer.compare(a.getSecond() - a.getFirst(), b.getSecond() - b.getFirst());
    }
}
