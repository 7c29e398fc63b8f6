// Stand-in for the Google Mobile Ads SDK (not the real SDK): the SDK's interstitial ad, showing through its content callback (a mediated ad shows itself).
package unnamed;

import android.app.Activity;

public class InterstitialImpl extends InterstitialBase {

    public final ContentCallbackHolder callbackHolder = new ContentCallbackHolder();
    public AppOpenRemote remote;
    // The mediation adapter's ad that served this one, or null
    public v92 mediatedAd;

    @Override
    public void show(Activity activity) {
        if (mediatedAd != null) {
            mediatedAd.showAd(activity);
        } else {
            callbackHolder.show(null);
        }
    }
}
