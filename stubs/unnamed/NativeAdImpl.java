// Stand-in for the Google Mobile Ads SDK (not the real SDK): the SDK's native ad, holding its assets; loads through MediationLoad.
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a native ad's assets in public fields that the getters return as they are; load only
 * builds a MediationLoad and keeps nothing.
 */
public class NativeAdImpl extends NativeAd {

    public NativeAdDelegate delegate;
    public Icon icon;
    public final List<AdImage> images = new ArrayList<>();
    public String headline;
    public String body;
    public String callToAction;
    public String advertiser;
    public Double starRating;
    public AdMediaContent mediaContent;
    public AdResponseInfo responseInfo;

    public static class Icon {

        public Drawable drawable;
        public Uri uri;
    }

    // The remote side of the ad: store and price
    public static class Remote implements NativeAdDelegate {

        public String store;
        public String price;

        @Override
        public String getStore() {
            return store;
        }

        @Override
        public String getPrice() {
            return price;
        }

        @Override
        public void setOnPaidEventListener(PaidEventListenerProxy listener) {
        }
    }

    // Media content with an aspect ratio and no video or main image
    public static class Media implements AdMediaContent {

        public float aspectRatio;
        public boolean hasVideo;

        @Override
        public float getAspectRatio() {
            return aspectRatio;
        }

        @Override
        public boolean hasVideoContent() {
            return hasVideo;
        }

        @Override
        public Drawable getMainImage() {
            return null;
        }
    }

    public static void load(String adUnitId, AdRequest request, NativeAdLoadedListener listener,
                            AdEventListener adListener) {
        new MediationLoad(4, adUnitId, request, listener, adListener);
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public Double getStarRating() {
        return starRating;
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    @Override
    public AdMediaContent getMediaContent() {
        return mediaContent;
    }

    @Override
    public AdResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * Clears only images and media; other assets stay.
     */
    public void destroy() {
        images.clear();
        mediaContent = null;
    }
}
