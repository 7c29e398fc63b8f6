// Stand-in for the Google Mobile Ads SDK (not the real SDK): holds a full-screen ad's show callback; plays a plain show through it on the main looper, and passes a mediated ad's events to it.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class ContentCallbackHolder implements VideoEventHandler {

    public ScreenContentCallback callback;
    RewardListener rewardListener;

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

    // Events of the mediation adapter's ad; dropped once the callback is detached

    @Override
    public void reportAdImpression() {
        if (callback != null) callback.onAdImpression();
    }

    @Override
    public void reportAdClicked() {
        if (callback != null) callback.onAdClicked();
    }

    @Override
    public void onAdOpened() {
        if (callback != null) callback.onAdShowedFullScreenContent();
    }

    @Override
    public void onAdClosed() {
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdFailedToShow(AdErrorInfo error) {
        if (callback != null) callback.onAdFailedToShowFullScreenContent(error);
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void finish() {
        if (rewardListener != null) rewardListener.onUserEarnedReward(new RewardInfo());
    }
}
