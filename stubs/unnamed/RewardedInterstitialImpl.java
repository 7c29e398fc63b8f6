// Stand-in for the Google Mobile Ads SDK (not the real SDK): the SDK's rewarded interstitial ad, showing through its content callback and rewarding once.
package unnamed;

import android.app.Activity;

public class RewardedInterstitialImpl extends RewardedInterstitialBase {

    public final ContentCallbackHolder callbackHolder = new ContentCallbackHolder();
    public RewardedInterstitialRemote remote;

    @Override
    public void show(Activity activity, RewardListener rewardListener) {
        callbackHolder.show(rewardListener);
    }
}
