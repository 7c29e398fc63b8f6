/*
 * One-shot Pangle rewarded load listener: the first loaded ad is wrapped in PangleFullscreenAd as
 * the rewarded kind and handed to the RewardedLoadCallback.
 */
package com.velvovik.adapters.pangle;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.velvovik.adapters.AdapterErrors;
import com.velvovik.mediation.core.RewardedLoadCallback;

import lombok.val;
import unnamed.MediationError;

public final class PangleRewardedAdLoadListener implements PAGRewardedAdLoadListener {

    public RewardedLoadCallback callback;

    @Override
    public final void onAdLoaded(PAGRewardedAd ad) {
        val callback = this.callback;
        if (callback == null) return;
        // Cleared before delivery, so a second result is ignored; a missing ad is reported as no
        // fill.
        this.callback = null;

        if (ad == null) {
            callback.onLoadFailed(MediationError.NO_FILL);
        } else {
            callback.onLoaded(new PangleFullscreenAd(ad));
        }
    }

    @Override
    public final void onError(int code, String message) {
        // Errors are passed, with the current callback, to the shared Pangle helper, and then the
        // field is cleared.
        AdapterErrors.failWithPangleError(callback, code, message);
        callback = null;
    }
}
