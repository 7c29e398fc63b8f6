// Stand-in for Yandex Mobile Ads (not the real SDK): loads an ad on the main looper: a fill for a non-empty unit id, a no-fill error for an empty one.
package com.yandex.mobile.ads.appopenad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestError;

public class AppOpenAdLoader {

    private AppOpenAdLoadListener listener;

    public AppOpenAdLoader(Context context) {
    }

    public void setAdLoadListener(AppOpenAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AppOpenAdLoadListener target = listener;
            if (target == null) return;
            if (adUnitId == null || adUnitId.isEmpty()) {
                target.onAdFailedToLoad(new AdRequestError("No fill"));
            } else {
                target.onAdLoaded(new AppOpenAd(adUnitId));
            }
        });
    }
}
