// Stand-in for the Google Mobile Ads SDK (not the real SDK): holds a full-screen ad's show callback and plays a show through it on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class ContentCallbackHolder {

    public ScreenContentCallback callback;

    // Nothing is drawn: the ad reports shown and impression, the reward if any, then dismissed
    void show(RewardListener rewardListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ScreenContentCallback callback = this.callback;
            if (callback == null) return;
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            if (rewardListener != null) rewardListener.onUserEarnedReward(new RewardInfo());
            callback.onAdDismissedFullScreenContent();
        });
    }
}
