/*
 * Loads one Mintegral native ad and wraps it in a MintegralCampaignAd. run starts the load: it
 * uses a bid handler when the request has a bid response, and a plain handler otherwise. In both
 * cases the handler asks for one ad with video support and reports back to this object. onAdLoaded
 * builds the wrapper from the first campaign and fetches a missing icon or image before the
 * wrapper reports success. onAdLoadError reports the failure and releases the handler. Impressions
 * and clicks are forwarded through the wrapper's listener.
 */
package com.velvovik.adapters.mintegral;

import com.velvovik.adapters.AdapterErrors;
import com.velvovik.adapters.AdapterHelpers;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.MediationHandler;
import com.velvovik.mediation.core.NativeLoadCallback;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;

import java.util.List;
import java.util.Map;

public final class MintegralNativeAd implements MediationHandler, NativeListener.NativeAdListener, Runnable {

    /**
     * Set only after a successful load. Impression and click callbacks that arrive before then are
     * dropped.
     */
    public MintegralCampaignAd nativeAd;
    public MBNativeHandler nativeHandler;
    public MBBidNativeHandler bidHandler;
    /**
     * Must be set before run, which does nothing while it is null. Nulled by the first load
     * outcome.
     */
    public NativeLoadCallback loadCallback;

    @Override
    public void onAdLoaded(final List<Campaign> campaigns, final int type) {
        // A null or empty list goes down the error path, which also releases the handlers.
        if (campaigns == null || campaigns.isEmpty()) {
            onAdLoadError("Loaded zero campaigns");
            return;
        }
        NativeLoadCallback callback = loadCallback;

        if (callback == null) return;

        loadCallback = null;
        Campaign campaign = campaigns.get(0);
        MintegralCampaignAd ad = new MintegralCampaignAd(campaign, callback, nativeHandler, bidHandler);
        // The wrapper gets the request's cost per mille, so the request must be a ContentAd.
        ad.setCostPerMille(((ContentAd) callback).costPerMille);
        nativeAd = ad;

        // run sets only one handler, so a bid load gets precision 1 and a plain load gets
        // precision 2. If both were set, the plain handler's values would win because they are
        // applied last.
        if (bidHandler != null) {
            ad.setCreativeId(bidHandler.getCreativeIdWithUnitId());
            ad.setRevenuePrecision(1);
        }

        if (nativeHandler != null) {
            ad.setCreativeId(nativeHandler.getCreativeIdWithUnitId());
            ad.setRevenuePrecision(2);
        }

        // At most one asset is fetched here, with the icon taking priority over the media image.
        // The wrapper is passed as the completion block. When nothing is missing,
        // loadSuccess(null, 2) is called at once.
        if (ad.getIconUri() != null && ad.getIcon() == null) {
            campaign.loadIconUrlAsyncWithBlock(ad);
        } else if (ad.getMediaImageUri() != null && ad.getMediaImage() == null) {
            campaign.loadImageUrlAsyncWithBlock(ad);
        } else {
            ad.loadSuccess(null, 2);
        }
    }

    @Override
    public void onAdLoadError(final String message) {
        NativeLoadCallback callback = loadCallback;
        if (callback != null) ((ContentAd) callback).onLoadFailed(AdapterErrors.fromMintegral(message));

        loadCallback = null;
        // Handlers are released and nulled after a failure, whether or not a callback was still
        // pending.
        if (nativeHandler != null) nativeHandler.release();

        nativeHandler = null;
        if (bidHandler != null) bidHandler.bidRelease();
        bidHandler = null;
    }

    @Override // NativeAdListener() interface
    public void onLoggingImpression(final int adSourceType) {
        MintegralCampaignAd ad = nativeAd;
        MediationAdListener listener = ad == null ? null : ad.getListener();
        if (listener != null) listener.onAdImpression(ad);
    }

    @Override // NativeAdListener() interface
    public void onAdClick(final Campaign campaign) {
        MintegralCampaignAd ad = nativeAd;
        MediationAdListener listener = ad == null ? null : ad.getListener();
        if (ad != null && listener != null) listener.onAdClicked(ad);
    }

    @Override // NativeAdListener() interface
    public void onAdFramesLoaded(final List list) {
    }

    @Override // Runnable() interface
    public void run() {
        // Returns without loading when there is no pending request.
        NativeLoadCallback callback = loadCallback;

        if (callback == null) return;
        ContentAd adUnit = (ContentAd) callback;
        String bidToken = adUnit.bidResponse;

        if (bidToken != null) {
            // The placement id comes from AdapterHelpers and the unit id from the request.
            Map<String, Object> props = MBBidNativeHandler.getNativeProperties(AdapterHelpers.placementIdOf(callback), adUnit.unitId);
            // Asking for one ad matches onAdLoaded, which uses only the first campaign.
            props.put("ad_num", 1);
            props.put("videoSupport", true);

            MBBidNativeHandler handler = new MBBidNativeHandler(props, Logger.instance.getContext());
            bidHandler = handler;
            AdapterHelpers.setUpNativeHandler(callback, handler);
            // The listener is registered before bidLoad or load is called, so it is in place when
            // loading starts.
            handler.setAdListener(this);
            handler.bidLoad(bidToken);
        } else {
            Map<String, Object> props = MBNativeHandler.getNativeProperties(AdapterHelpers.placementIdOf(callback), adUnit.unitId);
            props.put("ad_num", 1);
            props.put("videoSupport", true);

            MBNativeHandler handler = new MBNativeHandler(props, Logger.instance.getContext());
            nativeHandler = handler;
            AdapterHelpers.setUpNativeHandler(callback, handler);
            handler.setAdListener(this);
            handler.load();
        }
    }
}
