/*
 * Forwards Maticoo rewarded-video callbacks for one FullscreenAd. The load result goes once to
 * loadCallback, which is then cleared. Reward, show failure, close, click and shown events go to
 * the ad's current listener and are skipped when it has none. A successful load also stores the
 * SDK ids on the ad.
 */
package com.velvovik.adapters.maticoo;

import com.velvovik.adapters.AdapterErrors;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.LoadCallback;
import com.velvovik.mediation.core.MediationHandler;
import com.maticoo.sdk.ad.video.RewardedVideoListener;
import com.zmaticoo.sdk.ads.rewardads.MaticooRewardInfo;
import com.zmaticoo.sdk.base.common.MaticooIds;
import com.zmaticoo.sdk.flow.model.ComponentError;

public final class MaticooRewardedAdListener extends RewardedVideoListener implements MediationHandler {

    /**
     * Cleared after the first load success or failure, so a repeated load event is not reported
     * twice.
     */
    public LoadCallback loadCallback;
    public final FullscreenAd ad;

    public MaticooRewardedAdListener(LoadCallback loadCallback, FullscreenAd ad) {
        this.ad = ad;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onRewardedVideoAdLoadSuccess(MaticooIds ids) {
        LoadCallback callback = loadCallback;
        // The ids are stored even when the callback was already cleared, so the ad always keeps
        // the ids from the latest successful load.
        ad.ids = ids;
        if (callback != null) callback.onLoaded(ad);
        loadCallback = null;
    }

    @Override
    public final void onRewardedVideoAdRewarded(MaticooIds ids, MaticooRewardInfo reward) {
        MediationAdListener listener = ad.getListener();
        // The reward is granted on this callback alone. The reward info is not inspected.
        if (listener != null) listener.onRewardGranted(ad);
    }

    @Override
    public final void onRewardedVideoAdShowFailed(MaticooIds ids, ComponentError error) {
        MediationAdListener listener = ad.getListener();
        if (listener != null) listener.onAdFailed(AdapterErrors.fromMaticoo(error), ad);
    }

    @Override
    public final void onRewardedVideoAdClosed(MaticooIds ids) {
        MediationAdListener listener = ad.getListener();
        if (listener != null) listener.onAdClosed(ad);
    }

    @Override
    public final void onRewardedVideoAdClicked(MaticooIds ids) {
        MediationAdListener listener = ad.getListener();
        if (listener != null) listener.onAdClicked(ad);
    }

    @Override
    public final void onRewardedVideoAdShowed(MaticooIds ids) {
        MediationAdListener listener = ad.getListener();
        // A shown video is reported as an impression.
        if (listener != null) listener.onAdImpression(ad);
    }

    @Override
    public final void onRewardedVideoAdLoadFailed(MaticooIds ids, ComponentError error) {
        LoadCallback callback = loadCallback;
        // Success hands the LoadCallback straight to onLoaded, but failure needs it to be a
        // ContentAd. A callback that is not one throws ClassCastException here.
        if (callback != null) ((ContentAd) callback).onLoadFailed(AdapterErrors.fromMaticoo(error));
        loadCallback = null;
    }
}
