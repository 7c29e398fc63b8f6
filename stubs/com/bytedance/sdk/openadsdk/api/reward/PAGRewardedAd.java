// Stand-in for the Pangle SDK (not the real SDK): a loaded full-screen ad; show reports it shown on the main looper.
package com.bytedance.sdk.openadsdk.api.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PAGRewardedAd {

    private PAGRewardedAdInteractionListener listener;

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Context context) {
        PAGRewardedAdInteractionListener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(current::onAdShowed);
        }
    }
}
