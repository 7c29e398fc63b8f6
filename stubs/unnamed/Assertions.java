// Stand-in for Google Mobile Ads SDK internals (not the real SDK): reports a failed expectation to the log.
package unnamed;

import android.util.Log;

public final class Assertions {
    public static void report(String message) {
        Log.w("Ads", message);
    }
}
