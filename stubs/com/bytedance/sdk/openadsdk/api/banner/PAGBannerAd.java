// Stand-in for the Pangle SDK (not the real SDK): a banner and its view; a load answers on the main looper (a banner for a non-empty slot id, a no-fill error for an empty one); the view reports shown when attached to a window and clicked when clicked.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class PAGBannerAd {

    private final View bannerView;
    private PAGBannerAdInteractionListener listener;

    public static void loadAd(Context context, String slotId, PAGBannerAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (slotId == null || slotId.isEmpty()) {
                listener.onError(204, "No fill");
            } else {
                listener.onAdLoaded(new PAGBannerAd(context));
            }
        });
    }

    public PAGBannerAd(Context context) {
        bannerView = new FrameLayout(context);
        bannerView.setOnClickListener(view -> {
            if (listener != null) listener.onAdClicked();
        });
        bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if (listener != null) listener.onAdShowed();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getBannerView() {
        return bannerView;
    }

    public void destroy() {
        listener = null;
    }
}
