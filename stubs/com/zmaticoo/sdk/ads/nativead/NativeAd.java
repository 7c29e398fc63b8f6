// Stand-in for the Maticoo SDK (not the real SDK): a native ad: a load answers its listener on the main looper (a headline from the unit id for a non-empty one, a no-fill error for an empty one); a tap on a bound clickable view reports a click; destroy does nothing.
package com.zmaticoo.sdk.ads.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.zmaticoo.sdk.base.common.MaticooIds;
import com.zmaticoo.sdk.flow.model.ComponentError;

import java.util.List;

public class NativeAd {

    private final Image icon = new Image();
    private final MediaContent mediaContent = new MediaContent();
    private final String unitId;
    private NativeAdListener listener;

    public NativeAd(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String bidToken) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeAdListener target = listener;
            if (target == null) return;
            MaticooIds ids = new MaticooIds(bidToken != null, unitId, bidToken);
            if (unitId == null || unitId.isEmpty()) {
                target.onAdFailedToLoad(ids, new ComponentError(ComponentError.NO_FILL, "No fill"));
            } else {
                target.onAdLoaded(ids, this);
            }
        });
    }

    public String getHeadline() {
        return "Maticoo ad " + unitId;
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
        for (View view : clickableViews) {
            view.setOnClickListener(v -> {
                NativeAdListener target = listener;
                if (target != null) target.onAdClicked(new MaticooIds(false, unitId, null));
            });
        }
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
