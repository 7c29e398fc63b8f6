// Stand-in for the Vungle (Liftoff) SDK (not the real SDK): a native ad with no assets (empty strings) whose view registration does nothing.
package com.vungle.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.vungle.ads.internal.ui.view.MediaView;

import java.util.List;

public class NativeAd extends BaseAd {

    public String getAdTitle() {
        return "";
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
    }

    public void performCTA() {
    }

    public void unregisterView() {
    }
}
