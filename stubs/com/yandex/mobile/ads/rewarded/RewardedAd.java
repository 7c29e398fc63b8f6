// Stand-in for Yandex Mobile Ads (not the real SDK): a loaded full-screen ad with a creative id from its unit id; show reports it shown, its impression, the reward and its dismissal on the main looper.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdInfo;

public class RewardedAd {

    private final AdInfo adInfo;
    private RewardedAdEventListener listener;

    RewardedAd(String adUnitId) {
        adInfo = new AdInfo("yandex-" + adUnitId);
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        RewardedAdEventListener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                current.onAdShown();
                current.onAdImpression(null);
                current.onRewarded(new Reward());
                current.onAdDismissed();
            });
        }
    }
}
