/*
 * Passes one Pangle app open load result to the callback. onAdLoaded wraps the ad in a
 * PangleFullscreenAd, or reports no fill when the ad is null. onError forwards the SDK code and
 * message. Both clear callback, so later calls do nothing.
 */
package com.velvovik.adapters.pangle;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.velvovik.adapters.AdapterErrors;
import com.velvovik.mediation.core.BaseLoadCallback;

import unnamed.MediationError;

/**
 * Delivers at most one Pangle app open load result to the callback.
 */
public class PangleBaseLoadListener {

    public BaseLoadCallback callback;

    public PangleBaseLoadListener(BaseLoadCallback callback) {
        this.callback = callback;
    }

    public void onAdLoaded(PAGAppOpenAd ad) {
        BaseLoadCallback callback = this.callback;
        // Already answered, so this result is dropped.
        if (callback == null) return;
        this.callback = null;

        if (ad == null) {
            callback.onLoadFailed(MediationError.NO_FILL);
        } else {
            callback.onLoaded(new PangleFullscreenAd(ad));
        }
    }

    public void onError(int code, String message) {
        // failWithPangleError skips a null callback, so an error that arrives after a result is
        // ignored.
        AdapterErrors.failWithPangleError(callback, code, message);
        callback = null;
    }
}
