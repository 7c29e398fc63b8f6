// Stand-in for the Maticoo SDK (not the real SDK): a native ad's assets (none here) and its view binding.
package com.zmaticoo.sdk.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class NativeAd {

    private final Image icon = new Image();
    private final MediaContent mediaContent = new MediaContent();

    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void bindViews(ViewGroup adView, MediaView mediaView, List<View> clickableViews) {
    }

    public void destroy() {
    }

    public static class Image {

        public Uri getUri() {
            return null;
        }

        public Drawable getDrawable() {
            return null;
        }
    }

    public static class MediaContent {

        public boolean hasVideoContent() {
            return false;
        }

        public float getAspectRatio() {
            return 0f;
        }
    }
}
