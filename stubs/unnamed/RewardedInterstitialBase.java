// Stand-in for the Google Mobile Ads SDK (not the real SDK): a rewarded interstitial ad.
package unnamed;

import android.app.Activity;

public abstract class RewardedInterstitialBase {

    public AdResponseInfo responseInfo;

    public AdResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public abstract void show(Activity activity, RewardListener rewardListener);
}
