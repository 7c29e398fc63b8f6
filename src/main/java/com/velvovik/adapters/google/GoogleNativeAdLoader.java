/*
 * Turns a freshly loaded Google NativeAd into a GoogleNativeAdContent and delivers it to the
 * pending load callback; if no load is pending, the ad is ignored. It copies text assets, store
 * and price, icon and media information, then asks BridgeUtils.applyLoadedAd for an optional
 * AdBridge, whose wrapped native ad, when present, overrides media and label fields. The loader
 * then becomes the event source for that content: it stores content and wrapper, clears
 * loadCallback and registers itself for paid events, so the callbacks inherited from
 * GoogleNativeAdBase reach the new content.
 */
package com.velvovik.adapters.google;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.velvovik.adapters.google.core.BridgeUtils;
import com.velvovik.adapters.google.wrapper.AdBridge;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.mediation.MediationNativeAd;
import com.velvovik.mediation.core.CASCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import unnamed.AdImage;
import unnamed.AdMediaContent;
import unnamed.AdResponseInfo;
import unnamed.AdsLog;
import unnamed.CollectionUtils;
import unnamed.NativeAdDelegate;
import unnamed.NativeAdImpl;
import unnamed.NativeAdLoadedListener;
import unnamed.PaidEventListenerProxy;

public final class GoogleNativeAdLoader extends GoogleNativeAdBase implements NativeAdLoadedListener {

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        CASCallback callback = loadCallback;
        if (callback != null) {
            ContentAd loader = (ContentAd) callback;
            GoogleNativeAdContent nativeAdContent = new GoogleNativeAdContent();
            // Assumes the SDK ad is a NativeAdImpl, which exposes the delegate, icon and images
            // used below.
            NativeAdImpl googleAd = (NativeAdImpl) ad;
            NativeAdDelegate adImpl = googleAd.delegate;
            nativeAdContent.nativeAd = googleAd;
            nativeAdContent.setHeadline(ad.getHeadline());
            nativeAdContent.setBody(ad.getBody());
            nativeAdContent.setCallToAction(ad.getCallToAction());
            nativeAdContent.setStarRating(ad.getStarRating());
            nativeAdContent.setAdvertiser(ad.getAdvertiser());

            String store;
            try {
                store = adImpl.getStore();
            } catch (RemoteException e) {
                AdsLog.error("", e);
                store = null;
            }
            nativeAdContent.setStore(store);
            String price;
            try {
                price = adImpl.getPrice();
            } catch (RemoteException e) {
                AdsLog.error("", e);
                price = null;
            }
            nativeAdContent.setPrice(price);

            // Default label, replaced later by the wrapped ad's label when it has one.
            nativeAdContent.setAdLabel("Ad");

            if (googleAd.icon != null) {
                nativeAdContent.setIcon(googleAd.icon.drawable);
                nativeAdContent.setIconUri(googleAd.icon.uri);
            }
            nativeAdContent.setHasAdChoices(true);

            // Starts false and becomes true only when media content or at least one image exists.
            nativeAdContent.setHasMediaContent(false);
            AdMediaContent mediaContent = ad.getMediaContent();
            if (mediaContent != null) {
                nativeAdContent.setMediaContentAspectRatio(mediaContent.getAspectRatio());
                nativeAdContent.setHasVideoContent(mediaContent.hasVideoContent());
                nativeAdContent.setHasMediaContent(true);
                nativeAdContent.setMediaImage(mediaContent.getMainImage());
            } else {
                // Without media content, the first image, if any, supplies the media fields.
                AdImage info = (AdImage) CollectionUtils.firstOrNull(googleAd.images);
                if (info != null) {
                    nativeAdContent.setHasMediaContent(true);
                    nativeAdContent.setMediaImage(info.getDrawable());
                    nativeAdContent.setMediaImageUri(info.getUri());
                    nativeAdContent.setMediaContentAspectRatio((float) info.getScale());
                    // An image scale of 0 or exactly 1 is replaced by the drawable's own
                    // width-to-height ratio, e.g. 1200 x 628 gives about 1.91.
                    if (nativeAdContent.getMediaContentAspectRatio() == 0f
                            || nativeAdContent.getMediaContentAspectRatio() == 1f) {
                        Drawable mediaImage = nativeAdContent.getMediaImage();
                        if (mediaImage != null) {
                            nativeAdContent.setMediaContentAspectRatio(mediaImage.getIntrinsicWidth()
                                    / (float) mediaImage.getIntrinsicHeight());
                        }
                    }
                }
            }
            // Video content sets the required media height to 120; otherwise it is 0.
            nativeAdContent.setMediaContentHeightRequired(nativeAdContent.getHasVideoContent()
                    ? 120 : 0);

            AdResponseInfo responseInfo = ad.getResponseInfo();
            CASCallback callback2 = loadCallback;
            // A bridge is created only when both response info and a pending callback exist;
            // otherwise wrapper and the content's wrapper stay null.
            AdBridge bridge = responseInfo != null && callback2 != null
                    ? BridgeUtils.applyLoadedAd(nativeAdContent, this, responseInfo, callback2)
                    : null;
            wrapper = bridge;
            content = nativeAdContent;
            // Cleared only after content and wrapper are set, so later events take the content
            // path in the base class.
            loadCallback = null;

            nativeAdContent.wrapper = bridge;
            // Values from the wrapped ad overwrite those copied from the Google ad above.
            MediationNativeAd wrappedContent = nativeAdContent.getWrappedContent();
            if (wrappedContent != null) {
                nativeAdContent.setMediaContentHeightRequired(wrappedContent.getMediaContentHeightRequired());
                nativeAdContent.setMediaContentAspectRatio(wrappedContent.getMediaContentAspectRatio());
                nativeAdContent.setHasMediaContent(wrappedContent.getHasMediaContent());
                nativeAdContent.setMediaImage(wrappedContent.getMediaImage());
                nativeAdContent.setMediaImageUri(wrappedContent.getMediaImageUri());
                nativeAdContent.setReviewCount(wrappedContent.getReviewCount());

                String adLabel = wrappedContent.getAdLabel();
                nativeAdContent.setAdLabel(adLabel != null ? adLabel : "Ad");
                if (wrappedContent.getHasAdChoices() != null) {
                    nativeAdContent.setHasAdChoices(wrappedContent.getHasAdChoices());
                }
            }

            try {
                // A failure to register the paid listener is only logged, and the load still
                // completes.
                adImpl.setOnPaidEventListener(new PaidEventListenerProxy(this));
            } catch (RemoteException e) {
                AdsLog.error("Failed to setOnPaidEventListener", e);
            }

            // Delivered last, once the content, bridge and listeners are all in place.
            loader.onLoaded(nativeAdContent, null);
        }
    }
}
