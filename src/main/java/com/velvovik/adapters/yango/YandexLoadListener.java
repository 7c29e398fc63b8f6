/*
 * Turns a Yandex interstitial, rewarded or app-open load result into one call on the LoadCallback
 * given at construction. A loaded ad is wrapped in a PangleFullscreenAd and passed to onLoaded,
 * and a failure becomes a MediationError passed to onLoadFailed. The callback is cleared before it
 * is called, so only the first result of any kind reaches it.
 */
package com.velvovik.adapters.yango;

import com.velvovik.adapters.pangle.PangleFullscreenAd;
import com.velvovik.mediation.core.LoadCallback;
import com.velvovik.mediation.core.MediationHandler;
import com.yandex.mobile.ads.appopenad.AppOpenAd;
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;

import unnamed.MediationError;

/** Delivers the first result of a Yandex full-screen load, wrapped as a PangleFullscreenAd Yandex kind. */
public final class YandexLoadListener implements InterstitialAdLoadListener, RewardedAdLoadListener,
        AppOpenAdLoadListener, MediationHandler {

    /**
     * Set to null by the first result; if it is null when a result arrives, nothing is delivered.
     */
    public LoadCallback callback;

    public YandexLoadListener(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        deliver(new PangleFullscreenAd(ad));
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        deliver(new PangleFullscreenAd(ad));
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        deliver(new PangleFullscreenAd(ad));
    }

    private void deliver(PangleFullscreenAd ad) {
        LoadCallback current = callback;
        // Because the field is cleared before the call, a repeated onAdLoaded or a later
        // onAdFailedToLoad finds null and is ignored.
        callback = null;
        if (current != null) current.onLoaded(ad);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
        LoadCallback current = callback;
        callback = null;
        // Every failure uses code 0, with the Yandex error's description as its text.
        if (current != null) current.onLoadFailed(new MediationError(0, error.getDescription()));
    }
}
