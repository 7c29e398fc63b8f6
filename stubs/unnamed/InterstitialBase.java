// Stand-in for the Google Mobile Ads SDK (not the real SDK): an interstitial ad.
package unnamed;

import android.app.Activity;

public abstract class InterstitialBase {

    public AdResponseInfo responseInfo;

    public static void load(String adUnitId, AdRequest request, LoadCallback callback) {
        new MediationLoad(0, adUnitId, request, callback, null);
    }

    public AdResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public abstract void show(Activity activity);
}
