/*
 * Serves a banner from either the Mintegral or the Unity SDK, chosen by format: 0 uses an
 * MBBannerView, and any other value uses a Unity BannerAd. The class listens to both SDKs itself.
 * The first load outcome goes to loadCallback, which is then cleared so later outcomes are
 * ignored. Display events go to the current mediation listener. For Mintegral, createView queues
 * one deferred relayout, and destroy hands the view to a deferred task on SdkExecutor.
 */
package com.velvovik.adapters.mintegral;

import android.view.View;

import com.velvovik.adapters.AdapterErrors;
import com.velvovik.internal.content.banner.BannerAd2;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.BannerMediationAd;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.mediation.core.BannerRequest;
import com.velvovik.sdk.base.SdkExecutor;
import com.velvovik.adapters.applovin.DeferredTaskRunner;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;
import com.unity3d.ads.AdExpiredListener;
import com.unity3d.ads.BannerAd;
import com.unity3d.ads.BannerShowListener;
import com.unity3d.ads.LoadListener;
import com.unity3d.ads.UnityAdsError;

import unnamed.MediationError;

public final class MintegralBannerAd extends MediationBase implements BannerMediationAd, MediationAd,
        BannerAdListener, BannerShowListener, LoadListener, AdExpiredListener {

    /**
     * Read by createView and destroy: 0 takes the Mintegral path, and every other value takes the
     * Unity path.
     */
    public final int format;
    /**
     * Holds an MBBannerView when format is 0 and a Unity BannerAd otherwise. It is set to null by
     * destroy.
     */
    public Object adObject;
    /**
     * Request that receives the first load result. It is nulled once that result is reported, and
     * the Unity path of destroy also nulls it.
     */
    public BannerRequest loadCallback;
    // Pending DeferredTaskRunner(this, 5) that lays the Mintegral view out again; it clears this
    public Runnable relayoutTask;

    public MintegralBannerAd(int type) {
        format = type;
    }

    @Override
    public final View createView(BannerRequest content, MediationAdListener listener) {
        switch (format) {
            case 0:
                // adObject must already hold the Mintegral view. If it is null, the getVisibility
                // call throws.
                View banner = (MBBannerView) adObject;

                // A banner left hidden is made visible before it is handed to the caller.
                if (banner.getVisibility() != View.VISIBLE) banner.setVisibility(View.VISIBLE);
                // Once the caller has attached the view, it is attached again to lay it out.
                if (relayoutTask == null) {
                    // The null check keeps at most one relayout pending. Repeated createView calls
                    // while one is queued post nothing more, because the task clears the field
                    // when it runs.
                    relayoutTask = new DeferredTaskRunner(this, 5);
                    SdkExecutor.post(relayoutTask);
                }
                return banner;

            default:
                BannerAd unityBanner = (BannerAd) adObject;

                View view = unityBanner.getView();
                // The Unity view gets the request's capped layout params, so the request must be a
                // BannerAd2.
                view.setLayoutParams(((BannerAd2) content).createCappedLayoutParams());
                return view;
        }
    }

    @Override
    public final void destroy() {
        switch (format) {
            case 0:
                // Base state is torn down first. Mintegral listener events that arrive afterwards
                // reach no listener, as long as the base clears it.
                super.destroy();
                MBBannerView view = (MBBannerView) adObject;
                if (view != null) {
                    // adObject is cleared before the post, so a second destroy sees null and posts
                    // nothing. The view is passed to the task rather than read from the field.
                    adObject = null;
                    SdkExecutor.post(new DeferredTaskRunner(view, 4));
                }
                break;

            default:
                super.destroy();
                adObject = null;
                // Clearing loadCallback makes a Unity load result that arrives after destroy
                // return early in onAdLoaded.
                loadCallback = null;
                break;
        }
    }

    // region Unity listeners

    @Override
    public void onAdLoaded(Object ad, UnityAdsError error) {
        // A non-null banner means success. A null one turns the Unity error into a load failure.
        BannerAd unityBanner = (BannerAd) ad;
        BannerRequest callback = loadCallback;
        // When the result was already reported or the ad was destroyed, the banner is neither
        // stored nor given an expiry listener.
        if (callback == null) return;
        loadCallback = null;
        if (unityBanner != null) {
            adObject = unityBanner;
            // The expiry listener is set before onLoaded is reported, so an expiry from the SDK
            // reaches onAdExpired below.
            unityBanner.setOnAdExpired(this);
            ((BannerAd2) callback).onLoaded(this, null);
            return;
        }
        MediationError adError = AdapterErrors.fromUnity(error);
        ((ContentAd) callback).onLoadFailed(adError);
    }

    @Override
    public void onImpression(BannerAd ad) {
        MediationAdListener listener = getListener();
        if (listener != null) listener.onAdImpression(this);
    }

    @Override
    public void onClicked(BannerAd ad) {
        MediationAdListener listener = getListener();
        if (listener != null) listener.onAdClicked(this);
    }

    @Override
    public void onAdExpired(Object ad) {
        MediationAdListener listener = getListener();
        if (listener != null) listener.onAdExpired(this);
    }

    @Override
    public void onFailedToShow(BannerAd ad, UnityAdsError error) {
        MediationAdListener listener = getListener();
        if (listener != null) listener.onAdFailed(
                AdapterErrors.fromUnity(error), this);
    }

    // endregion
    // region BannerAdListener Mintegral

    @Override
    public void onLoadSuccessed(MBridgeIds ids) {
        MBBannerView ad = (MBBannerView) adObject;
        // The creative id is read from the stored view. It stays null when adObject was never set.
        setCreativeId(ad != null ? ad.getCreativeIdWithUnitId() : null);
        BannerRequest callback = loadCallback;
        if (callback != null) ((BannerAd2) callback).onLoaded(this, null);
        loadCallback = null;
    }

    @Override
    public void onLoadFailed(MBridgeIds ids, String error) {
        BannerRequest callback = loadCallback;
        if (callback != null) {
            ((ContentAd) callback).onLoadFailed(AdapterErrors.fromMintegral(error));
        }
        loadCallback = null;
    }

    @Override
    public void onLogImpression(MBridgeIds ids) {
        MediationAdListener listener = getListener();
        if (listener != null) listener.onAdImpression(this);
    }

    @Override
    public void onClick(MBridgeIds ids) {
        MediationAdListener listener = getListener();
        if (listener != null) listener.onAdClicked(this);
    }

    @Override
    public void onLeaveApp(MBridgeIds ids) {
    }

    @Override
    public void showFullScreen(MBridgeIds ids) {
        // Full-screen open and close from the Mintegral banner map to opened and closed on the
        // mediation listener.
        MediationAdListener listener = getListener();
        if (listener != null) listener.onAdFullScreenOpened(this);
    }

    @Override
    public void closeFullScreen(MBridgeIds ids) {
        MediationAdListener listener = getListener();
        if (listener != null) listener.onAdClosed(this);
    }

    @Override
    public void onCloseBanner(MBridgeIds ids) {
    }

    // endregion

}
