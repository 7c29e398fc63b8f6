/*
 * Builds a Bundle sized to the pair count, choosing the put method by each value's runtime type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;

public final class BundleUtils {
    public static Bundle bundleOf(KeyValuePair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (KeyValuePair pair : pairs) {
            Object value = pair.value;
            // Null goes in as a null string. The checks run in order, so a String is stored as a
            // string although it is also Serializable.
            if (value == null || value instanceof String) {
                bundle.putString(pair.key, (String) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(pair.key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(pair.key, (Serializable) value);
            } else {
                // Any other type, such as a plain Object, throws and names the key.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getName() + " for key \"" + pair.key + "\"");
            }
        }
        return bundle;
    }
}
