// Stand-in for the Google Mobile Ads SDK (not the real SDK): the SDK's error log.
package unnamed;

import android.util.Log;

public class RemoteLog {

    public static void log(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
