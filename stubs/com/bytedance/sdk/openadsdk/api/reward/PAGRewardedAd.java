// Stand-in for the Pangle SDK (not the real SDK): a full-screen ad; a load answers on the main looper (an ad for a non-empty slot id, a no-fill error for an empty one); show reports it shown, the reward and dismissed on the main looper.
package com.bytedance.sdk.openadsdk.api.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PAGRewardedAd {

    public static void loadAd(String slotId, PAGRewardedAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (slotId == null || slotId.isEmpty()) {
                listener.onError(204, "No fill");
            } else {
                listener.onAdLoaded(new PAGRewardedAd());
            }
        });
    }

    private PAGRewardedAdInteractionListener listener;

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Context context) {
        PAGRewardedAdInteractionListener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                current.onAdShowed();
                current.onUserEarnedReward(new PAGRewardItem());
                current.onAdDismissed();
            });
        }
    }
}
