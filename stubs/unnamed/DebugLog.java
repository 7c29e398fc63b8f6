// Stand-in for Google Mobile Ads SDK internals (not the real SDK): debug log.
package unnamed;

import android.util.Log;

public final class DebugLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
