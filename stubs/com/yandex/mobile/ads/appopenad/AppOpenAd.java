// Stand-in for Yandex Mobile Ads (not the real SDK): a loaded full-screen ad; show reports it shown and its impression on the main looper.
package com.yandex.mobile.ads.appopenad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdInfo;

public class AppOpenAd {

    private AppOpenAdEventListener listener;

    public AdInfo getAdInfo() {
        return null;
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
            });
        }
    }
}
