// Stand-in for the Google Mobile Ads SDK (not the real SDK): the SDK's native ad, holding its assets.
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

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

    @Override
    public void destroy() {
        images.clear();
        mediaContent = null;
    }
}
