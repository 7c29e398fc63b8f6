// Stand-in for the Pangle SDK (not the real SDK): a loaded native ad; registering its views reports it shown on the main looper.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class PAGNativeAd {

    public PAGNativeAdData getNativeAdData() {
        return null;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           View dislikeView, PAGNativeAdInteractionListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onAdShowed);
        }
    }
}
