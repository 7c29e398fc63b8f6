// Stand-in for the Pangle SDK (not the real SDK): a native ad; a load answers on the main looper (an ad for a non-empty slot id, a no-fill error for an empty one); registering its views reports it shown on the main looper, and a click on a registered view reports the click.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class PAGNativeAd {

    private final PAGNativeAdData data;

    PAGNativeAd(PAGNativeAdData data) {
        this.data = data;
    }

    public static void loadAd(Context context, String slotId, PAGNativeAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (slotId == null || slotId.isEmpty()) {
                listener.onError(204, "No fill");
            } else {
                listener.onAdLoaded(new PAGNativeAd(new PAGNativeAdData(context, slotId)));
            }
        });
    }

    public PAGNativeAdData getNativeAdData() {
        return data;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           View dislikeView, PAGNativeAdInteractionListener listener) {
        if (listener != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked());
            }
            for (View view : creativeViews) {
                view.setOnClickListener(v -> listener.onAdClicked());
            }
            new Handler(Looper.getMainLooper()).post(listener::onAdShowed);
        }
    }
}
