/*
 * Receives Maticoo native ad callbacks. The first load result goes to the pending NativeAdRequest,
 * and a loaded NativeAd is wrapped in a NativeAdWrapper against which later click, display and
 * display-failure events are reported. Until a load succeeds, ad is null and those events are
 * ignored.
 */
package com.velvovik.adapters.maticoo;

import com.velvovik.adapters.AdapterErrors;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.MediationHandler;
import com.velvovik.mediation.core.NativeAdRequest;
import com.zmaticoo.sdk.ads.nativead.NativeAd;
import com.zmaticoo.sdk.ads.nativead.NativeAdListener;
import com.zmaticoo.sdk.base.common.MaticooIds;
import com.zmaticoo.sdk.flow.model.ComponentError;

import unnamed.MediationError;

public final class MaticooNativeListener
        extends NativeAdListener
        implements MediationHandler {

    /**
     * Set only in onAdLoaded while a request is still pending.
     */
    public NativeAdWrapper ad;

    /**
     * Must be set before the load; it is cleared after the first load outcome.
     */
    public NativeAdRequest callback;

    @Override
    public final void onAdClicked(MaticooIds maticooIds) {
        NativeAdWrapper wrapper = this.ad;
        if (wrapper != null) {
            MediationAdListener listener = wrapper.getListener();
            if (listener != null) {
                listener.onAdClicked(wrapper);
            }
        }
    }

    @Override
    public final void onAdDisplayFailed(MaticooIds maticooIds, ComponentError componentError) {
        componentError.getClass();
        NativeAdWrapper wrapper = this.ad;
        if (wrapper != null) {
            MediationAdListener listener = wrapper.getListener();
            if (listener != null) {
                // A display failure reaches the wrapper's listener as an ad failure, converted by
                // AdapterErrors.fromMaticoo.
                listener.onAdFailed(AdapterErrors.fromMaticoo(componentError), wrapper);
            }
        }
    }

    @Override
    public final void onAdDisplayed(MaticooIds maticooIds) {
        NativeAdWrapper wrapper = this.ad;
        if (wrapper != null) {
            MediationAdListener listener = wrapper.getListener();
            if (listener != null) {
                // Display counts as the impression, as it does for interstitials.
                listener.onAdImpression(wrapper);
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(MaticooIds maticooIds, ComponentError componentError) {
        componentError.getClass();
        if (this.callback != null) {
            MediationError error = AdapterErrors.fromMaticoo(componentError);
            ((ContentAd) this.callback).onLoadFailed(error);
        }
        this.callback = null;
    }

    @Override
    public final void onAdLoaded(MaticooIds maticooIds, NativeAd nativeAd) {
        maticooIds.getClass();
        nativeAd.getClass();
        // A load that arrives after the request was answered is dropped: no wrapper is made and ad
        // keeps its old value.
        if (this.callback != null) {
            NativeAdWrapper wrapper = new NativeAdWrapper(nativeAd);
            // ad is stored before the request hears of the load, so events fired during onLoaded
            // already find the wrapper.
            this.ad = wrapper;
            ((ContentAd) this.callback).onLoaded(wrapper, null);

        }
        this.callback = null;
    }
}
