// Stand-in for the Pangle SDK (not the real SDK): the assets of a native ad: a title from the slot id, a button text, an empty media view and logo; no icon, description or media type.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class PAGNativeAdData {

    private final String title;
    private final View mediaView;
    private final View adLogoView;

    PAGNativeAdData(Context context, String slotId) {
        title = "Pangle ad " + slotId;
        mediaView = new FrameLayout(context);
        adLogoView = new View(context);
    }

    public enum PAGNativeMediaType {
        PAGNativeMediaTypeVideo
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return null;
    }

    public String getButtonText() {
        return "Open";
    }

    public PAGImageItem getIcon() {
        return null;
    }

    public PAGNativeMediaType getMediaType() {
        return null;
    }

    public View getMediaView() {
        return mediaView;
    }

    public View getAdLogoView() {
        return adLogoView;
    }
}
