/*
 * One-shot Pangle banner load listener that hands a loaded banner, wrapped in GoogleBannerAd, to
 * the BannerRequest.
 */
package com.velvovik.adapters.pangle;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.velvovik.adapters.AdapterErrors;
import com.velvovik.adapters.google.GoogleBannerAd;
import com.velvovik.mediation.core.BannerRequest;

import lombok.val;
import unnamed.MediationError;

public final class PangleBannerLoadListener implements PAGBannerAdLoadListener {

    /**
     * Must be set before loading; it is cleared on the first result, so later callbacks are
     * ignored.
     */
    public BannerRequest callback;

    @Override
    public final void onAdLoaded(PAGBannerAd ad) {
        val callback = this.callback;
        if (callback == null) return;
        this.callback = null;

        if (ad == null) {
            callback.onLoadFailed(MediationError.NO_FILL);
        } else {
            // The second argument to onLoaded is passed as null.
            callback.onLoaded(new GoogleBannerAd(ad), null);
        }
    }

    @Override
    public final void onError(int code, String message) {
        // Errors go through AdapterErrors.failWithPangleError with whatever callback is current,
        // and then the field is cleared.
        AdapterErrors.failWithPangleError(callback, code, message);
        callback = null;
    }
}
