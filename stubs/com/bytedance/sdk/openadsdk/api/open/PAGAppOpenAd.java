// Stand-in for the Pangle SDK (not the real SDK): a full-screen ad; a load answers on the main looper (an ad for a non-empty slot id, a no-fill error for an empty one); show reports it shown and dismissed on the main looper.
package com.bytedance.sdk.openadsdk.api.open;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PAGAppOpenAd {

    public static void loadAd(String slotId, PAGAppOpenAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (slotId == null || slotId.isEmpty()) {
                listener.onError(204, "No fill");
            } else {
                listener.onAdLoaded(new PAGAppOpenAd());
            }
        });
    }

    private PAGAppOpenAdInteractionListener listener;

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Context context) {
        PAGAppOpenAdInteractionListener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                current.onAdShowed();
                current.onAdDismissed();
            });
        }
    }
}
