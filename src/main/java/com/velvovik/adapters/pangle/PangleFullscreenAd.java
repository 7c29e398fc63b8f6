/*
 * Wraps a loaded Pangle or Yandex full-screen ad (rewarded, interstitial or app open) in one
 * MediationScreenAd and relays its display events to the listener held by MediationBase. Each
 * constructor records a kind code in adType and stores the SDK object in ad. showScreen casts ad
 * back according to that code, registers this object as the SDK's event listener and shows the ad.
 * The SDK then calls the interface methods here; each one looks up getListener() at call time and
 * skips the call while no listener is set. Yandex kinds also record a creative id when they are
 * constructed.
 */
package com.velvovik.adapters.pangle;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.velvovik.adapters.yango.YangoUtils;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.MediationScreenAd;
import com.velvovik.mediation.core.MediationBase;
import com.yandex.mobile.ads.appopenad.AppOpenAd;
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import lombok.val;
import unnamed.MediationError;

public final class PangleFullscreenAd extends MediationBase implements
        MediationScreenAd,
        PAGRewardedAdInteractionListener,
        PAGInterstitialAdInteractionListener,
        PAGAppOpenAdInteractionListener,
        InterstitialAdEventListener,
        RewardedAdEventListener,
        AppOpenAdEventListener {

    /**
     * Pangle constructors take a non-null ad and set no creative id.
     */
    public PangleFullscreenAd(@NonNull PAGInterstitialAd ad) {
        super();
        adType = 1;
        this.ad = ad;
    }

    public PangleFullscreenAd(@NonNull PAGRewardedAd ad) {
        super();
        adType = 0;
        this.ad = ad;
    }

    public PangleFullscreenAd(@NonNull PAGAppOpenAd ad) {
        super();
        adType = 2;
        this.ad = ad;
    }

    /**
     * Yandex constructors read the creative id from the ad's info through YangoUtils, so ad must
     * be non-null here even though it is not annotated.
     */
    public PangleFullscreenAd(InterstitialAd ad) {
        super();
        adType = 3;
        this.ad = ad;
        setCreativeId(YangoUtils.creativeId(ad.getAdInfo()));
    }

    public PangleFullscreenAd(RewardedAd ad) {
        super();
        adType = 4;
        this.ad = ad;
        setCreativeId(YangoUtils.creativeId(ad.getAdInfo()));
    }

    public PangleFullscreenAd(AppOpenAd ad) {
        super();
        adType = 5;
        this.ad = ad;
        setCreativeId(YangoUtils.creativeId(ad.getAdInfo()));
    }

    // 0-2: Pangle rewarded, interstitial, app open; 3-5: Yandex interstitial, rewarded, app open
    public final int adType;
    /**
     * Holds the SDK ad typed as Object; showScreen casts it according to adType, so the code and
     * the real class must match, or the cast throws ClassCastException.
     */
    public final Object ad;

    @Override
    public void onUserEarnedRewardFail(int code, String message) {
    }

    /**
     * Pangle reward callback; the reward item itself is not passed on, only the fact that a reward
     * was granted.
     */
    @Override
    public void onUserEarnedReward(PAGRewardItem pagRewardItem) {
        // The listener is read per event, so a reward that arrives before a listener is attached
        // is dropped.
        val listener = getListener();
        if (listener != null) listener.onRewardGranted(this);
    }

    /**
     * Yandex counterpart of onUserEarnedReward; the Reward value is likewise dropped.
     */
    @Override
    public void onRewarded(Reward reward) {
        val listener = getListener();
        if (listener != null) listener.onRewardGranted(this);
    }

    @Override
    public final void showScreen(MediationAdListener listener) {
        // Pangle kinds show with the context from the listener's context service.
        switch(adType) {
            case 0: {
                // Case 0 matches the PAGRewardedAd constructor; for example, an ad built from a
                // PAGRewardedAd has adType 0 and is cast back here.
                val pangleAd = (PAGRewardedAd) ad;
                // The interaction listener is set before show, so the events from this ad reach
                // this object.
                pangleAd.setAdInteractionListener(this);
                pangleAd.show(listener.getContextService().getContext());
                break;
            }
            case 1: {
                val pangleAd = (PAGInterstitialAd) ad;
                pangleAd.setAdInteractionListener(this);
                pangleAd.show(listener.getContextService().getContext());
                break;
            }
            case 2: {
                val pangleAd = (PAGAppOpenAd) ad;
                pangleAd.setAdInteractionListener(this);
                pangleAd.show(listener.getContextService().getContext());
                break;
            }
            case 3: {
                val yandexAd = (InterstitialAd) ad;
                // Yandex kinds need an Activity from the listener; when it returns null, the ad is
                // not shown and no event or error is reported.
                val activity = listener.getActivity(this);
                if (activity != null) {
                    yandexAd.setAdEventListener(this);
                    yandexAd.show(activity);
                }
                break;
            }
            case 4: {
                val yandexAd = (RewardedAd) ad;
                val activity = listener.getActivity(this);
                if (activity != null) {
                    yandexAd.setAdEventListener(this);
                    yandexAd.show(activity);
                }
                break;
            }
            // Covers adType 5 and any other code, all of which are cast to a Yandex AppOpenAd.
            default: {
                val yandexAd = (AppOpenAd) ad;
                val activity = listener.getActivity(this);
                if (activity != null) {
                    yandexAd.setAdEventListener(this);
                    yandexAd.show(activity);
                }
                break;
            }
        }
    }

    @Override
    public void onAdShowed() {
        switch(adType) {
            case 0: {
                val listener = getListener();
                if (listener != null) listener.onAdShowed(this);
                break;
            }
            case 1: {
                val listener = getListener();
                if (listener != null) listener.onAdShowed(this);
                break;
            }
            default: {
                val listener = getListener();
                if (listener != null) listener.onAdShowed(this);
                break;
            }
        }
    }

    @Override
    public void onAdShown() {
        switch(adType) {
            case 3: {
                val listener = getListener();
                if (listener != null) listener.onAdShown(this);
                break;
            }
            case 4: {
                val listener = getListener();
                if (listener != null) listener.onAdShown(this);
                break;
            }
            default: {
                val listener = getListener();
                if (listener != null) listener.onAdShown(this);
                break;
            }
        }
    }

    @Override
    public final void onAdClicked() {
        switch(adType) {
            case 0: {
                val listener = getListener();
                if (listener != null) listener.onAdClicked(this);
                break;
            }
            case 1: {
                val listener = getListener();
                if (listener != null) listener.onAdClicked(this);
                break;
            }
            case 2: {
                val listener = getListener();
                if (listener != null) listener.onAdClicked(this);
                break;
            }
            case 3: {
                val listener = getListener();
                if (listener != null) listener.onAdClicked(this);
                break;
            }
            case 4: {
                val listener = getListener();
                if (listener != null) listener.onAdClicked(this);
                break;
            }
            default: {
                val listener = getListener();
                if (listener != null) listener.onAdClicked(this);
                break;
            }
        }
    }

    @Override
    public final void onAdDismissed() {
        switch(adType) {
            case 0: {
                val listener = getListener();
                if (listener != null) listener.onAdDismissed(this);
                break;
            }
            case 1: {
                val listener = getListener();
                if (listener != null) listener.onAdDismissed(this);
                break;
            }
            case 2: {
                val listener = getListener();
                if (listener != null) listener.onAdDismissed(this);
                break;
            }
            case 3: {
                val listener = getListener();
                if (listener != null) listener.onAdDismissed(this);
                break;
            }
            case 4: {
                val listener = getListener();
                if (listener != null) listener.onAdDismissed(this);
                break;
            }
            default: {
                val listener = getListener();
                if (listener != null) listener.onAdDismissed(this);
                break;
            }
        }
    }

    @Override
    public void onAdFailedToShow(@NonNull AdError adError) {
        switch(adType) {
            case 3: {
                val listener = getListener();
                if (listener != null) listener.onAdFailed(new MediationError(0, adError.getDescription()), this);
                break;
            }
            case 4: {
                val listener = getListener();
                if (listener != null) listener.onAdFailed(new MediationError(0, adError.getDescription()), this);
                break;
            }
            default: {
                val listener = getListener();
                if (listener != null) listener.onAdFailed(new MediationError(0, adError.getDescription()), this);
                break;
            }
        }
    }

    @Override
    public void onAdImpression(@Nullable ImpressionData impressionData) {
        switch(adType) {
            case 3: {
                YangoUtils.onImpression(this, impressionData);
                break;
            }
            default: {
                YangoUtils.onImpression(this, impressionData);
                break;
            }
        }
    }

}
