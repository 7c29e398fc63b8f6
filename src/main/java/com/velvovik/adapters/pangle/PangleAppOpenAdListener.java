/*
 * One-shot Pangle app-open load listener: the first result goes to the AppOpenLoadCallback, with a
 * loaded ad wrapped in PangleFullscreenAd, and the callback is then cleared.
 */
package com.velvovik.adapters.pangle;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.velvovik.adapters.AdapterErrors;
import com.velvovik.mediation.core.AppOpenLoadCallback;

import lombok.val;
import unnamed.MediationError;

public final class PangleAppOpenAdListener implements PAGAppOpenAdLoadListener {

    /**
     * Assigned by the caller before loading; while it is null, onAdLoaded does nothing.
     */
    public AppOpenLoadCallback callback;

    @Override
    public final void onAdLoaded(PAGAppOpenAd ad) {
        val callback = this.callback;
        if (callback == null) return;
        // Cleared before delivery, so a repeated or later result is dropped.
        this.callback = null;

        if (ad == null) {
            callback.onLoadFailed(MediationError.NO_FILL);
        } else {
            callback.onLoaded(new PangleFullscreenAd(ad));
        }
    }

    @Override
    public final void onError(int code, String message) {
        // The current callback, possibly already cleared, is handed to the shared Pangle error
        // helper and then cleared.
        AdapterErrors.failWithPangleError(callback, code, message);
        callback = null;
    }
}
