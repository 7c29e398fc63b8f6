// Stand-in for Yandex Mobile Ads (not the real SDK): a loaded full-screen ad with a creative id from its unit id; show reports it shown, its impression and its dismissal on the main looper.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdInfo;

public class InterstitialAd {

    private final AdInfo adInfo;
    private InterstitialAdEventListener listener;

    InterstitialAd(String adUnitId) {
        adInfo = new AdInfo("yandex-" + adUnitId);
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        InterstitialAdEventListener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                current.onAdShown();
                current.onAdImpression(null);
                current.onAdDismissed();
            });
        }
    }
}
