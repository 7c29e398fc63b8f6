// Stand-in for Yandex Mobile Ads (not the real SDK): a loaded full-screen ad with a creative id from its unit id; show reports it shown, its impression and its dismissal on the main looper.
package com.yandex.mobile.ads.appopenad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdInfo;

public class AppOpenAd {

    private final AdInfo adInfo;
    private AppOpenAdEventListener listener;

    AppOpenAd(String adUnitId) {
        adInfo = new AdInfo("yandex-" + adUnitId);
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdEventListener(AppOpenAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        AppOpenAdEventListener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                current.onAdShown();
                current.onAdImpression(null);
                current.onAdDismissed();
            });
        }
    }
}
