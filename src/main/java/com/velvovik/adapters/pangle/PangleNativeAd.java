/*
 * Adapts a loaded Pangle native ad to MediationNativeAd. The constructor copies the ad's text,
 * icon and media flags into the base class. The view factory methods supply Pangle's media view
 * and ad-logo view. onRenderedInView registers the rendered views with Pangle and uses this object
 * as the interaction listener, so show and click events reach the mediation listener.
 */
package com.velvovik.adapters.pangle;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.velvovik.mediation.MediationNativeAd;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.sdk.nativead.NativeAdViewBinder;
import com.velvovik.sdk.nativead.NativeAdViewHolder;

import java.util.ArrayList;

import lombok.val;
import unnamed.Checks;

public final class PangleNativeAd extends MediationNativeAd implements PAGNativeAdInteractionListener {

    public final PAGNativeAd nativeAd;

    /**
     * ad and its native data must be non-null here, because both are dereferenced without checks.
     */
    public PangleNativeAd(PAGNativeAd ad) {
        super();
        nativeAd = ad;
        val nativeAdData = ad.getNativeAdData();
        setHeadline(nativeAdData.getTitle());
        setBody(nativeAdData.getDescription());
        setCallToAction(nativeAdData.getButtonText());
        val icon = nativeAdData.getIcon();
        // The icon URI is null when there is no icon or the icon has no URL; otherwise the URL is
        // parsed into a Uri.
        val imageUrl = icon == null ? null : icon.getImageUrl();
        setIconUri(imageUrl == null ? null : Uri.parse(imageUrl));
        setAdLabel(null);
        // Video content is flagged only for the video media type, and media content counts as
        // present only when Pangle provides a media view.
        setHasVideoContent(nativeAdData.getMediaType() == PAGNativeAdData.PAGNativeMediaType.PAGNativeMediaTypeVideo);
        setMediaContentHeightRequired(0);
        setHasMediaContent(nativeAdData.getMediaView() != null);
        setHasAdChoices(Boolean.TRUE);
    }

    @Override
    public final void onAdShowed() {
        val listener = getListener();
        if (listener != null) listener.onAdShowed(this);
    }

    @Override
    public final void onAdClicked() {
        val listener = getListener();
        if (listener != null) listener.onAdClicked(this);
    }

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final View createMediaContentView(Context context) {
        val nativeAdData = nativeAd.getNativeAdData();
        return nativeAdData == null ? null : nativeAdData.getMediaView();
    }

    @Override
    public final View createAdChoicesContentView(Context context) {
        val nativeAdData = nativeAd.getNativeAdData();
        // Returns null when there is no native data or no logo view, and in that case no size is
        // applied.
        val view = nativeAdData == null ? null : nativeAdData.getAdLogoView();
        if (view != null) {
            // The logo is sized 25 by 15 density units. At density 2.0, for example, 50 and 30 are
            // passed to Checks.roundToInt.
            val scaleDensity = context.getResources().getDisplayMetrics().density;
            val layoutParams = new FrameLayout.LayoutParams(
                    Checks.roundToInt(25f * scaleDensity),
                    Checks.roundToInt(15f * scaleDensity));

            view.setLayoutParams(layoutParams);
        }
        return view;
    }

    @Override
    public final void onRenderedInView(ViewGroup adContainer,
                                       ViewGroup clickableContainer,
                                       NativeAdViewBinder viewBinder,
                                       MediationAdListener adListener) {
        // Holds only the call-to-action button, when the holder has one; otherwise an empty list
        // is passed.
        val clickableViews = new ArrayList<View>();
        // viewBinder must be a NativeAdViewHolder, or these casts throw ClassCastException.
        val ctaButton = ((NativeAdViewHolder) viewBinder).getCallToActionView();
        if (ctaButton != null) {
            clickableViews.add(ctaButton);
        }
        // The holder's clickable views and the call-to-action list go to Pangle along with
        // adContainer; this object then receives onAdShowed and onAdClicked.
        nativeAd.registerViewForInteraction(adContainer, ((NativeAdViewHolder) viewBinder).getClickableViews(), clickableViews, null, this);
    }
}
