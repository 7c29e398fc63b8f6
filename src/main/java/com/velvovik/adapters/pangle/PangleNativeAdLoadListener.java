/*
 * One-shot Pangle native load listener that wraps a loaded ad in PangleNativeAd and delivers it
 * once to the NativeLoadCallback.
 */
package com.velvovik.adapters.pangle;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.velvovik.adapters.AdapterErrors;
import com.velvovik.mediation.core.NativeLoadCallback;

import lombok.val;
import unnamed.MediationError;

public final class PangleNativeAdLoadListener implements PAGNativeAdLoadListener {

    /**
     * Set by the caller before loading and cleared on the first result, so repeat callbacks are
     * ignored.
     */
    public NativeLoadCallback callback;

    @Override
    public final void onAdLoaded(PAGNativeAd ad) {
        val callback = this.callback;
        if (callback == null) return;
        this.callback = null;

        // A success callback that carries no ad is reported as no fill.
        if (ad == null) {
            callback.onLoadFailed(MediationError.NO_FILL);
        } else {
            val nativeAd = new PangleNativeAd(ad);
            // The second argument to onLoaded is passed as null.
            callback.onLoaded(nativeAd, null);
        }
    }

    @Override
    public final void onError(int code, String message) {
        // The error path mirrors the success path: the current callback goes to the Pangle error
        // helper and is then cleared.
        AdapterErrors.failWithPangleError(callback, code, message);
        callback = null;
    }
}
