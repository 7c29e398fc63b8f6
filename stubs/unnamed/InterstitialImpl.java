// Stand-in for the Google Mobile Ads SDK (not the real SDK): the SDK's interstitial ad, showing through its content callback.
package unnamed;

import android.app.Activity;

public class InterstitialImpl extends InterstitialBase {

    public final ContentCallbackHolder callbackHolder = new ContentCallbackHolder();
    public AppOpenRemote remote;

    @Override
    public void show(Activity activity) {
        callbackHolder.show(null);
    }
}
