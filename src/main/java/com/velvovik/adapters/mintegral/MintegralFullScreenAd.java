/*
 * Shared base for Mintegral full-screen ads that listens to both the interstitial and the
 * rewarded-video SDK interfaces. A load completes through onVideoLoadSuccess or
 * onResourceLoadSuccess, and fails through either fail callback. The first of these reports to
 * loadCallback and clears it, so any later one is ignored. format decides how closing is handled:
 * 0 only closes, while 1 and all other values first grant a reward when the view was completed.
 */
package com.velvovik.adapters.mintegral;

import com.velvovik.adapters.AdapterErrors;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.MediationScreenAd;
import com.velvovik.mediation.core.LoadCallback;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationBase;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

public abstract class MintegralFullScreenAd extends MediationBase implements MediationScreenAd, MediationAd,
        NewInterstitialListener, RewardVideoListener {

    public final int format;
    /**
     * Cleared by whichever of the four load callbacks runs first.
     */
    public LoadCallback loadCallback;

    public MintegralFullScreenAd(int format) {
        this.format = format;
    }

    @Override
    public void onVideoLoadSuccess(MBridgeIds ids) {
        LoadCallback callback = loadCallback;
        if (callback != null) callback.onLoaded(this);
        loadCallback = null;
    }

    @Override
    public void onVideoLoadFail(MBridgeIds ids, String message) {
        LoadCallback callback = loadCallback;
        // Failure reporting needs the callback to also be a ContentAd.
        if (callback != null) ((ContentAd) callback).onLoadFailed(AdapterErrors.fromMintegral(message));
        loadCallback = null;
    }

    /**
     * Earlier load stages report nothing. Completion waits for onVideoLoadSuccess or
     * onResourceLoadSuccess.
     */
    @Override
    public void onLoadSuccess(MBridgeIds ids) {
    }

    @Override
    public void onLoadCampaignSuccess(MBridgeIds ids) {
    }

    @Override
    public void onResourceLoadSuccess(MBridgeIds ids) {
        LoadCallback callback = loadCallback;
        if (callback != null) callback.onLoaded(this);
        loadCallback = null;
    }

    @Override
    public void onResourceLoadFail(MBridgeIds ids, String error) {
        LoadCallback callback = loadCallback;
        if (callback != null) ((ContentAd) callback).onLoadFailed(AdapterErrors.fromMintegral(error));
        loadCallback = null;
    }

    @Override
    public final void onAdShow(MBridgeIds ids) {
        switch (format) {
            case 1:
                // Format 1 reads the listener through super.getListener, which bypasses any
                // subclass override of getListener. Every other format calls getListener directly.
                MediationAdListener listener = super.getListener();
                if (listener != null) listener.onAdImpression(this);
                return;

            case 0:
            default:
                MediationAdListener listener2 = getListener();
                if (listener2 != null) listener2.onAdImpression(this);
        }
    }

    @Override
    public final void onShowFail(MBridgeIds ids, String message) {
        switch (format) {
            case 1:
                MediationAdListener listener = super.getListener();
                if (listener != null) listener.onAdFailed(AdapterErrors.fromMintegral(message), this);
                return;

            case 0:
            default:
                MediationAdListener listener2 = getListener();
                if (listener2 != null) listener2.onAdFailed(AdapterErrors.fromMintegral(message), this);
        }
    }

    @Override
    public void onVideoAdClicked(MBridgeIds ids) {
        MediationAdListener listener = getListener();
        if (listener != null) listener.onAdClicked(this);
    }

    /**
     * Nothing is forwarded here. The reward is decided only when the ad closes.
     */
    @Override
    public final void onVideoComplete(MBridgeIds ids) {
    }

    @Override
    public final void onEndcardShow(MBridgeIds ids) {
    }

    @Override
    public void onAdClicked(MBridgeIds ids) {
        MediationAdListener listener = getListener();
        if (listener != null) listener.onAdClicked(this);
    }

    /**
     * This close variant forwards nothing. Close and reward events come only from onAdClose.
     */
    @Override
    public void onAdCloseWithNIReward(MBridgeIds ids, RewardInfo info) {
    }

    @Override
    public final void onAdClose(MBridgeIds ids, RewardInfo info) {
        switch (format) {
            case 0:
                MediationAdListener listener = super.getListener();
                if (listener != null) listener.onAdClosed(this);
                return;

            case 1:
                MediationAdListener listener2 = super.getListener();
                if (listener2 == null) return;

                // For example, with format 1 and info.isCompleteView() true, the listener gets
                // onRewardGranted and then onAdClosed. With info null, it gets only onAdClosed.
                if (info != null && info.isCompleteView()) listener2.onRewardGranted(this);

                listener2.onAdClosed(this);
                return;

            default:
                // The default branch behaves like format 1 but reads the listener through
                // getListener.
                MediationAdListener listener3 = getListener();
                if (listener3 == null) return;

                if (info != null && info.isCompleteView()) listener3.onRewardGranted(this);

                listener3.onAdClosed(this);
        }
    }

    private void onAdEventStart(MBridgeIds ids) {
    }

    private void onAdEventPause(MBridgeIds ids) {
    }

    private void onAdEventResume(MBridgeIds ids) {
    }

    private void onAdEventEnd(MBridgeIds ids) {
    }
}
