/*
 * Loads and shows a Maticoo interstitial or rewarded video for one ad unit; which constructor runs
 * picks the type, which is kept in adType. Each constructor registers a listener for the unit id,
 * then starts the load, passing the bid response when one exists. That listener reports the load
 * result to the request. showScreen later checks readiness with ids, registers the listener again
 * and shows, or reports NOT_READY. destroy releases the unit through the matching SDK class.
 */
package com.velvovik.adapters.maticoo;

import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.MediationHandler;
import com.velvovik.mediation.core.InterstitialAdRequest;
import com.velvovik.mediation.core.MediationScreenAd;
import com.velvovik.mediation.core.RewardedAdRequest;
import com.maticoo.sdk.ad.AdListener;
import com.maticoo.sdk.ad.interstitial.InterstitialAd;
import com.maticoo.sdk.ad.interstitial.InterstitialAdListener;
import com.maticoo.sdk.ad.video.RewardedVideoAd;
import com.maticoo.sdk.ad.video.RewardedVideoListener;
import com.zmaticoo.sdk.base.common.MaticooIds;

import java.util.LinkedHashMap;

import unnamed.MediationError;

public final class FullscreenAd extends
        com.velvovik.mediation.core.MediationBase implements
        MediationScreenAd,
        MediationHandler,
        com.velvovik.mediation.core.MediationAd {

    // 0: interstitial, 1: rewarded video
    public final int adType;

    /**
     * Starts from the unit id and bid response; InterstitialListener.onAdLoadSuccess overwrites it
     * with the SDK's loaded ids, which showScreen then uses.
     */
    public MaticooIds ids;

    /**
     * An InterstitialListener for type 0 and a MaticooRewardedAdListener for type 1; showScreen
     * casts it according to adType.
     */
    public final AdListener listener;

    public FullscreenAd(InterstitialAdRequest request, LinkedHashMap map) {
        super();
        adType = 0;
        request.getClass();
        map.getClass();
        // The request must be a ContentAd, otherwise the cast throws.
        ContentAd unit = (ContentAd) request;
        ids = new MaticooIds(false, unit.unitId, unit.bidResponse);
        this.listener = new InterstitialListener(request, this);
        // Registered before loadAd so the load callbacks reach the listener.
        InterstitialAd.setAdListener(unit.unitId, (InterstitialAdListener) this.listener);
        String bidToken = unit.bidResponse;
        // A bid response selects the bid-token overload of loadAd; otherwise a plain unit load is
        // made.
        if (bidToken != null) {
            InterstitialAd.loadAd(unit.unitId, unit.bidResponse, map);
            return;
        }
        InterstitialAd.loadAd(unit.unitId, map);
    }

    @Override
    public final void destroy() {
        switch (adType) {
            case 0:
                InterstitialAd.destroy(getUnitId());
                super.destroy();
                return;
            default:
                RewardedVideoAd.destroy(getUnitId());
                super.destroy();
                return;
        }
    }

    @Override
    public final void showScreen(MediationAdListener callback) {
        switch (adType) {
            case 0:
                if (InterstitialAd.isReady(this.ids)) {
                    // Listeners are set per unit id, so registering again just before showing
                    // routes this show's events to this instance's listener, even if another load
                    // for the same unit registered its own in the meantime.
                    InterstitialAd.setAdListener(getUnitId(), (InterstitialListener) listener);
                    InterstitialAd.showAd(this.ids);
                    return;
                }
                // The failure is reported on the callback passed to showScreen, which AdBridge has
                // also set as this ad's listener.
                callback.onAdFailed(MediationError.NOT_READY, this);
                return;
            default:
                if (RewardedVideoAd.isReady(this.ids)) {
                    RewardedVideoAd.setAdListener(getUnitId(), (MaticooRewardedAdListener) listener);
                    RewardedVideoAd.showAd(this.ids);
                    return;
                }
                callback.onAdFailed(MediationError.NOT_READY, this);
                return;
        }
    }

    public FullscreenAd(RewardedAdRequest request, LinkedHashMap map) {
        super();
        adType = 1;
        request.getClass();
        map.getClass();
        ContentAd unit = (ContentAd) request;
        ids = new MaticooIds(false, unit.unitId, unit.bidResponse);
        this.listener = new MaticooRewardedAdListener(request, this);
        RewardedVideoAd.setAdListener(unit.unitId, (RewardedVideoListener) this.listener);
        String bidToken = unit.bidResponse;
        if (bidToken != null) {
            RewardedVideoAd.loadAd(unit.unitId, unit.bidResponse, map);
            return;
        }
        RewardedVideoAd.loadAd(unit.unitId, map);
    }
}
