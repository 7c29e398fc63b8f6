// Stand-in for the Unity Ads SDK (not the real SDK): init reports success; a banner load answers on the main looper (a banner view for a non-empty placement id, null with an error for an empty one; the first attach of the view reports the impression); the bid token, built from the game id, is null before init.
package com.unity3d.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public final class UnityAds {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile String gameId;

    public interface InitializationListener {
        void onInitializationComplete();
    }

    public static void initialize(Context context, String id, InitializationListener listener) {
        MAIN.post(() -> {
            gameId = id;
            listener.onInitializationComplete();
        });
    }

    public static void getToken(IUnityAdsTokenListener listener) {
        String id = gameId;
        MAIN.post(() -> listener.onUnityAdsTokenReady(id == null ? null : "unity-token-" + id));
    }

    public static void loadBanner(Context context, String placementId, LoadListener loadListener,
            BannerShowListener showListener) {
        MAIN.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                loadListener.onAdLoaded(null, () -> "No fill");
                return;
            }
            loadListener.onAdLoaded(new Banner(context, showListener), null);
        });
    }

    // Forwarded internal calls (ActionRunnable 5, 6): no effect here.
    public static void a(IUnityAdsShowListener listener, String placementId, Throwable error) {
    }

    public static void c(IUnityAdsLoadListener listener, String placementId, Throwable error) {
    }

    private static final class Banner implements BannerAd {

        private final FrameLayout view;

        Banner(Context context, BannerShowListener showListener) {
            view = new FrameLayout(context);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    showListener.onImpression(Banner.this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void setOnAdExpired(AdExpiredListener listener) {
        }
    }
}
