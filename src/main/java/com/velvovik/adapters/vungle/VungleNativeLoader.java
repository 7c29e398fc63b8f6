/*
 * Listens to one Vungle native load and reports its outcome to the request. On success the ad is
 * wrapped in a NativeAdWrapper, which replaces this loader as the ad's listener before the request
 * is told. Both load callbacks take callback and clear it first, so only one result gets through.
 * The playback callbacks are empty, since events after loading go to the wrapper.
 */
package com.velvovik.adapters.vungle;

import com.velvovik.adapters.AdapterErrors;
import com.velvovik.adapters.maticoo.NativeAdWrapper;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.mediation.core.MediationHandler;
import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseAdListener;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleError;

/**
 * Loads one Vungle native ad: the loaded ad is wrapped (NativeAdWrapper kind 1), which then
 * receives the ad's events. Only the first result is reported.
 */
public final class VungleNativeLoader implements BaseAdListener, MediationHandler {

    public ContentAd callback;

    public VungleNativeLoader(ContentAd callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(BaseAd ad) {
        ContentAd request = callback;
        // Cleared before the null check, so a repeat callback finds null and returns.
        callback = null;
        if (request == null) return;
        NativeAd nativeAd = (NativeAd) ad;
        NativeAdWrapper wrapper = new NativeAdWrapper(nativeAd);
        // From here on the wrapper, not this loader, receives the ad's events.
        nativeAd.setAdListener(wrapper);
        request.onLoaded(wrapper, null);
    }

    @Override
    public void onAdFailedToLoad(BaseAd ad, VungleError error) {
        ContentAd request = callback;
        callback = null;
        // The Vungle message becomes a project error with code 0.
        if (request != null) request.onLoadFailed(AdapterErrors.fromVungle(error));
    }

    @Override
    public void onAdStart(BaseAd ad) {
    }

    @Override
    public void onAdImpression(BaseAd ad) {
    }

    @Override
    public void onAdFailedToPlay(BaseAd ad, VungleError error) {
    }

    @Override
    public void onAdClicked(BaseAd ad) {
    }

    @Override
    public void onAdLeftApplication(BaseAd ad) {
    }

    @Override
    public void onAdEnd(BaseAd ad) {
    }
}
