package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionUtils {

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    // The size when known up front (a Collection), else the default: a capacity hint.
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
