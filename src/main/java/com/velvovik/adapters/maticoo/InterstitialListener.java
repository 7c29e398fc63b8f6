/*
 * Receives Maticoo interstitial callbacks for one FullscreenAd and turns them into mediation
 * events. Load outcomes go once to the pending AdLoadRequest, while click, close, display and
 * display-failure events go to the ad's current listener, with errors converted by
 * AdapterErrors.fromMaticoo.
 */
package com.velvovik.adapters.maticoo;

import com.velvovik.adapters.AdapterErrors;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.AdLoadRequest;
import com.maticoo.sdk.ad.interstitial.InterstitialAdListener;
import com.zmaticoo.sdk.base.common.MaticooIds;
import com.zmaticoo.sdk.flow.model.ComponentError;

import unnamed.MediationError;

public final class InterstitialListener extends InterstitialAdListener {

    public final FullscreenAd ad;

    /**
     * Pending load request; cleared after the first load success or failure, so any later load
     * callback reports nothing.
     */
    public AdLoadRequest callback;

    public InterstitialListener(AdLoadRequest request, FullscreenAd fullscreenAd) {
        this.ad = fullscreenAd;
        this.callback = request;
    }

    @Override
    public final void onAdClicked(MaticooIds maticooIds) {
        maticooIds.getClass();
        FullscreenAd fullscreenAd = this.ad;
        // getListener may return null before a listener is set, and the event is then dropped.
        MediationAdListener listener = fullscreenAd.getListener();
        if (listener != null) {
            listener.onAdClicked(fullscreenAd);
        }
    }

    @Override
    public final void onAdClosed(MaticooIds maticooIds) {
        maticooIds.getClass();
        FullscreenAd fullscreenAd = this.ad;
        MediationAdListener listener = fullscreenAd.getListener();
        if (listener != null) {
            listener.onAdClosed(fullscreenAd);
        }
    }

    @Override
    public final void onAdDisplayFailed(MaticooIds maticooIds, ComponentError componentError) {
        maticooIds.getClass();
        componentError.getClass();
        FullscreenAd fullscreenAd = this.ad;
        MediationAdListener listener = fullscreenAd.getListener();
        if (listener != null) {
            listener.onAdFailed(AdapterErrors.fromMaticoo(componentError), fullscreenAd);
        }
    }

    @Override
    public final void onAdDisplayed(MaticooIds maticooIds) {
        maticooIds.getClass();
        FullscreenAd fullscreenAd = this.ad;
        MediationAdListener listener = fullscreenAd.getListener();
        if (listener != null) {
            // A successful display counts as the impression.
            listener.onAdImpression(fullscreenAd);
        }
    }

    @Override
    public final void onAdLoadFailed(MaticooIds maticooIds, ComponentError componentError) {
        maticooIds.getClass();
        componentError.getClass();
        // The cast assumes the request is a ContentAd, as FullscreenAd's constructor also
        // requires.
        if (this.callback != null) {
            MediationError error = AdapterErrors.fromMaticoo(componentError);
            ((ContentAd) this.callback).onLoadFailed(error);
        }
        this.callback = null;
    }

    @Override
    public final void onAdLoadSuccess(MaticooIds maticooIds) {
        maticooIds.getClass();
        FullscreenAd fullscreenAd = this.ad;
        // The SDK's ids replace the ones made in the constructor, so readiness checks and showing
        // in FullscreenAd use the loaded instance.
        fullscreenAd.ids = maticooIds;
        if (this.callback != null) {
            this.callback.onSuccess(fullscreenAd);
        }
        // Cleared even when it is already null, so repeated callbacks stay no-ops.
        this.callback = null;
    }
}
