// Stand-in for the Vungle (Liftoff) SDK (not the real SDK): a native ad; a load answers its listener on the main looper (a fill for a non-empty placement id, titled by it, other assets empty strings; a no-fill error for an empty one); view registration reports the impression on the main looper; a tap on a registered view or the call to action reports a click.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.vungle.ads.internal.ui.view.MediaView;

import java.util.List;

public class NativeAd extends BaseAd {

    private final String placementId;
    private BaseAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(BaseAdListener listener) {
        this.listener = listener;
    }

    public void load(String adMarkup) {
        new Handler(Looper.getMainLooper()).post(() -> {
            BaseAdListener target = listener;
            if (target == null) return;
            if (placementId == null || placementId.isEmpty()) {
                target.onAdFailedToLoad(this, new VungleError("No fill"));
            } else {
                target.onAdLoaded(this);
            }
        });
    }

    public String getAdTitle() {
        return "Vungle ad " + placementId;
    }

    public String getAdBodyText() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToActionText() {
        return "";
    }

    public String getAdSponsoredText() {
        return "";
    }

    public String getAppIcon() {
        return "";
    }

    public Double getAdStarRating() {
        return null;
    }

    public float getMediaAspectRatio() {
        return 0f;
    }

    public boolean hasVideoContent() {
        return false;
    }

    public void registerViewForInteraction(FrameLayout container, MediaView mediaView, View iconView,
            List<View> clickableViews) {
        for (View view : clickableViews) {
            view.setOnClickListener(v -> performCTA());
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            BaseAdListener target = listener;
            if (target != null) target.onAdImpression(this);
        });
    }

    public void performCTA() {
        BaseAdListener target = listener;
        if (target != null) target.onAdClicked(this);
    }

    public void unregisterView() {
    }
}
