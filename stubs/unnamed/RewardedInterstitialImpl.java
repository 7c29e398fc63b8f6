// Stand-in for the Google Mobile Ads SDK (not the real SDK): the SDK's rewarded interstitial ad, showing through its content callback and rewarding on show (a mediated ad shows itself and reports its reward).
package unnamed;

import android.app.Activity;

public class RewardedInterstitialImpl extends RewardedInterstitialBase {

    public final ContentCallbackHolder callbackHolder = new ContentCallbackHolder();
    public RewardedInterstitialRemote remote;
    // The mediation adapter's ad that served this one, or null
    public da2 mediatedAd;

    @Override
    public void show(Activity activity, RewardListener rewardListener) {
        if (mediatedAd != null) {
            callbackHolder.rewardListener = rewardListener;
            mediatedAd.showAd(activity);
        } else {
            callbackHolder.show(rewardListener);
        }
    }
}
