/*
 * A new mutable ArrayList, and a read-only view of a list that still reflects later changes to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Lists {
    public static List newResultList() {
        return new ArrayList();
    }

    public static List immutable(List list) {
        return Collections.unmodifiableList(list);
    }
}
