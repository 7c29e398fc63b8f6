// Stand-in for the Pangle SDK (not the real SDK): a loaded full-screen ad; show reports it shown on the main looper.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PAGInterstitialAd {

    private PAGInterstitialAdInteractionListener listener;

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Context context) {
        PAGInterstitialAdInteractionListener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(current::onAdShowed);
        }
    }
}
