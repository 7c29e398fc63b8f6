// Stand-in for the Google Mobile Ads SDK (not the real SDK): the SDK's error log.
package unnamed;

import android.util.Log;

public class g38 {

    public static void g(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
