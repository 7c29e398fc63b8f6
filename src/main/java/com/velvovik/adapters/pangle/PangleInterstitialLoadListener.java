/*
 * One-shot Pangle interstitial load listener: the first result goes to the
 * InterstitialLoadCallback, with a loaded ad wrapped in PangleFullscreenAd, and the callback is
 * then cleared.
 */
package com.velvovik.adapters.pangle;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.velvovik.adapters.AdapterErrors;
import com.velvovik.mediation.core.InterstitialLoadCallback;

import lombok.val;
import unnamed.MediationError;

public final class PangleInterstitialLoadListener implements PAGInterstitialAdLoadListener {

    /**
     * Set by the caller before loading; a null field makes onAdLoaded return at once.
     */
    public InterstitialLoadCallback callback;

    @Override
    public final void onAdLoaded(PAGInterstitialAd ad) {
        val callback = this.callback;
        if (callback == null) return;
        this.callback = null;

        // A success callback that carries no ad is reported as no fill.
        if (ad == null) {
            callback.onLoadFailed(MediationError.NO_FILL);
        } else {
            callback.onLoaded(new PangleFullscreenAd(ad));
        }
    }

    @Override
    public final void onError(int code, String message) {
        // On error, the current callback goes to the Pangle error helper and is then cleared.
        AdapterErrors.failWithPangleError(callback, code, message);
        callback = null;
    }
}
