// Stand-in for the Google Mobile Ads SDK (not the real SDK): the SDK's error log.
package unnamed;

import android.util.Log;

public class AdsLog {

    public static void error(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
