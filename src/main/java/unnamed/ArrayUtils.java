/*
 * Wraps the array as a fixed-size list backed by that same array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }
}
