// Stand-in for the Google Mobile Ads SDK (not the real SDK): a rewarded interstitial ad.
package unnamed;

import android.app.Activity;

public abstract class RewardedInterstitialBase {

    public AdResponseInfo responseInfo;

    public static void load(String adUnitId, AdRequest request, LoadCallback callback) {
        new MediationLoad(1, adUnitId, request, callback, null);
    }

    public AdResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public abstract void show(Activity activity, RewardListener rewardListener);
}
