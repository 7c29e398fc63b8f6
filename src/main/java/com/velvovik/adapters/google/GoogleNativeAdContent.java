/*
 * Holds one loaded Google native ad and renders it into a host layout. On render it moves the
 * caller's content view into a new NativeAdView, registers the holder's asset views, media and
 * AdChoices views, and binds the ad last; on detach it undoes this wrapping. When the loader
 * attached an AdBridge whose ad is a MediationNativeAd, AdChoices creation, expiry, render and
 * detach are also passed to that wrapped ad. createMediaContentView caches its view in mediaView,
 * and onRenderedInView attaches media only if that cache is already filled.
 */
package com.velvovik.adapters.google;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velvovik.adapters.google.wrapper.AdBridge;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.MediationNativeAd;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.sdk.nativead.CASMediaView;
import com.velvovik.sdk.nativead.NativeAdViewBinder;
import com.velvovik.sdk.nativead.NativeAdViewHolder;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.ref.WeakReference;

import unnamed.AdChoicesLogoView;
import unnamed.MediationError;
import unnamed.AdMediaContent;
import unnamed.Checks;
import unnamed.NativeAdImpl;

public final class GoogleNativeAdContent extends MediationNativeAd {

    public NativeAdImpl nativeAd;
    public AdBridge wrapper;
    public View mediaView;

    @Override
    public final View createAdChoicesContentView(Context context) {
        MediationNativeAd wrapped = getWrappedContent();
        if (wrapped != null) return wrapped.createAdChoicesContentView(context);
        // The default AdChoices logo is a 20 dp square converted to pixels by screen density, e.g.
        // density 2.75 gives 55 x 55 px.
        View view = new AdChoicesLogoView(context);
        float scale = context.getResources().getDisplayMetrics().density;
        int sizePx = Checks.roundToInt(20.0f * scale);
        view.setLayoutParams(new FrameLayout.LayoutParams(sizePx, sizePx));
        return view;
    }

    @Override
    public final View createMediaContentView(Context context) {
        // Cached so every call returns the same view, which onRenderedInView later registers with
        // the NativeAdView.
        if (mediaView != null) return mediaView;
        NativeAdImpl ad = nativeAd;
        AdMediaContent mediaContent = ad != null ? ad.getMediaContent() : null;
        if (mediaContent != null) {
            MediaView adMediaView = new MediaView(context);
            adMediaView.setMediaContent(mediaContent);
            mediaView = adMediaView;
        } else {
            // Without Google media content the base class view is used; rendering registers it
            // only if it is an ImageView.
            mediaView = super.createMediaContentView(context);
        }
        return mediaView;
    }

    public final MediationNativeAd getWrappedContent() {
        // Returns null when there is no bridge or its ad is not a native ad, and callers then skip
        // delegation.
        MediationAd wrappedAd = wrapper != null ? wrapper.ad : null;
        return wrappedAd instanceof MediationNativeAd ? (MediationNativeAd) wrappedAd : null;
    }

    @Override
    public final void destroy() {
        super.destroy();
        NativeAdImpl ad = nativeAd;
        if (ad != null) ad.destroy();
        // Clearing nativeAd makes isExpired return true and onRenderedInView report NOT_READY from
        // now on.
        nativeAd = null;
        AdBridge wr = wrapper;
        if (wr != null) wr.destroyAd();
        wrapper = null;
    }

    @Override
    public final boolean isExpired() {
        // A destroyed ad counts as expired; with no bridge, only the own expiry counts.
        if (super.isExpired() || nativeAd == null) return true;
        AdBridge wr = wrapper;
        if (wr == null) return false;
        MediationAd ad = wr.ad;
        if (ad == null || !ad.isExpired()) return false;

        MediationAdListener logger = getListener();
        // Logs only when a listener exists and logging is enabled at this level.
        if (logger != null && Logger.isLoggable(3))
            Logger.log(3, logger, getSourceName() + ": Content in Wrapper is Expired");
        return true;
    }

    @Override
    public final void onDetachFromView(ViewGroup container, ViewGroup content, NativeAdViewBinder options) {
        super.onDetachFromView(container, content, options);

        // Unwrap the content from the NativeAdView created in onRenderedInView
        View view = container.getChildAt(0);
        NativeAdView adView = view instanceof NativeAdView ? (NativeAdView) view : null;
        if (adView == null) return;
        // Errors from the wrapped ad's detach are swallowed so the view unwrapping below always
        // runs.
        try {
            MediationNativeAd wrapped = getWrappedContent();
            if (wrapped != null) wrapped.onDetachFromView(adView, content, options);
        } catch (Throwable ignore) {
        }
        // Removes the NativeAdView, takes content out of its current parent and adds it back to
        // the container, restoring the tree as it was before rendering.
        container.removeView(adView);
        ViewParent parent = content.getParent();
        ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (parentGroup != null) parentGroup.removeView(content);
        container.addView(content);
    }

    @Override
    public final void onRenderedInView(ViewGroup container, ViewGroup content,
                                 NativeAdViewBinder options, MediationAdListener listener) {
        NativeAdImpl ad = nativeAd;
        if (ad == null) {
            // With no ad, the failure goes to the listener and the view tree is left unchanged.
            listener.onAdFailed(MediationError.NOT_READY, this);
            return;
        }

        // The content is moved into a new NativeAdView, which is appended to the container.
        container.removeView(content);

        NativeAdView nativeAdView = new NativeAdView(container.getContext());
        nativeAdView.addView(content);
        container.addView(nativeAdView);

        // The binder passed in must be a NativeAdViewHolder, or the cast throws.
        NativeAdViewHolder nativeAdContent = (NativeAdViewHolder) options;
        // Only asset views the holder actually has are registered, so slots for missing assets
        // stay unset.
        if (nativeAdContent.getHeadlineView() != null) nativeAdView.setHeadlineView(nativeAdContent.getHeadlineView());
        if (nativeAdContent.getBodyView() != null) nativeAdView.setBodyView(nativeAdContent.getBodyView());
        if (nativeAdContent.getCallToActionView() != null) nativeAdView.setCallToActionView(nativeAdContent.getCallToActionView());
        if (nativeAdContent.getIconView() != null) nativeAdView.setIconView(nativeAdContent.getIconView());
        if (nativeAdContent.getAdvertiserView() != null) nativeAdView.setAdvertiserView(nativeAdContent.getAdvertiserView());
        if (nativeAdContent.getStoreView() != null) nativeAdView.setStoreView(nativeAdContent.getStoreView());
        if (nativeAdContent.getPriceView() != null) nativeAdView.setPriceView(nativeAdContent.getPriceView());
        if (nativeAdContent.getStarRatingView() != null) nativeAdView.setStarRatingView(nativeAdContent.getStarRatingView());

        ViewGroup adChoicesView = nativeAdContent.getAdChoicesView();
        // AdChoices is registered only when the first child of the holder's AdChoices container is
        // an AdChoicesLogoView, such as the one built by createAdChoicesContentView.
        View innerView = adChoicesView == null ? null : adChoicesView.getChildAt(0);
        AdChoicesLogoView logoView = innerView instanceof AdChoicesLogoView ? (AdChoicesLogoView) innerView : null;
        if (logoView != null) {
            nativeAdView.setAdChoicesView(logoView);
        }

        CASMediaView mv = nativeAdContent.getMediaView();
        // Media is attached only when the holder has a media view and createMediaContentView has
        // already filled mediaView.
        if (mv != null && mediaView != null) {
            if (mediaView instanceof MediaView) {
                MediaView adMediaView = (MediaView) mediaView;
                nativeAdView.setMediaView(adMediaView);
                // The holder's scale type is copied unless it is CENTER_INSIDE, which leaves the
                // MediaView at its own setting.
                if (mv.getImageScaleType() != ImageView.ScaleType.CENTER_INSIDE)
                    adMediaView.setImageScaleType(mv.getImageScaleType());
            } else if (mediaView instanceof ImageView) {
                nativeAdView.setImageView(mediaView);
            }
        }

        AdBridge wr = wrapper;
        if (wr != null) {
            // A weak reference keeps the bridge from holding the listener alive.
            wr.listenerRef = new WeakReference<>(listener);
            MediationNativeAd wrapped = getWrappedContent();
            if (wrapped != null) {
                wrapped.onRenderedInView(nativeAdView, content, options, listener);
            }
        }

        // The ad is bound last, after every asset view is registered and the wrapped ad has
        // rendered into the same NativeAdView.
        nativeAdView.setNativeAd(ad);
    }
}
