// Stand-in for Yandex Mobile Ads (not the real SDK): loads an ad on the main looper: a fill for a non-empty unit id, a no-fill error for an empty one.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestError;

public class RewardedAdLoader {

    private RewardedAdLoadListener listener;

    public RewardedAdLoader(Context context) {
    }

    public void setAdLoadListener(RewardedAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            RewardedAdLoadListener target = listener;
            if (target == null) return;
            if (adUnitId == null || adUnitId.isEmpty()) {
                target.onAdFailedToLoad(new AdRequestError("No fill"));
            } else {
                target.onAdLoaded(new RewardedAd(adUnitId));
            }
        });
    }
}
