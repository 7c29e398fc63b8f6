/*
 * Adapts a mediation ad to a host-side AdEventCallback. The host calls showAd, which registers
 * this bridge as the ad's listener and shows the ad; the network's events then arrive here through
 * the MediationAdListener methods. Click, close and impression events are posted through
 * SdkExecutor as AdEventRunnable tasks, which read listener when they run. Load, failure and
 * reward events post ShowEventRunnable or DeferredTaskRunner tasks instead. Failures and
 * dismissals also go straight to a weakly held second listener, listenerRef. The activity captured
 * by showAd is what getActivity hands back to the network.
 */
package com.velvovik.adapters.google.wrapper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.velvovik.adapters.applovin.DeferredTaskRunner;
import com.velvovik.internal.content.AdSession;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.ContextService;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.mediation.core.MediationScreenAd;
import com.velvovik.sdk.AdType;
import com.velvovik.sdk.base.SdkExecutor;

import java.lang.ref.WeakReference;

import unnamed.MediationError;
import unnamed.da2;
import unnamed.VideoEventHandler;
import unnamed.AdErrorInfo;
import unnamed.AdEventCallback;
import unnamed.m92;
import unnamed.p92;
import unnamed.v92;
import unnamed.ShowEventRunnable;

public final class AdBridge implements
        MediationAdListener,
        p92,
        v92,
        da2,
        m92 {

    /**
     * The wrapped ad: destroyAd destroys it, and showAd can show it only when it is a
     * MediationScreenAd.
     */
    public final MediationAd ad;

    /**
     * Set by showAd from its context, or null when that context is not an Activity; getActivity
     * then falls back to the context service.
     */
    public Activity activity;

    public final AdType format;

    /**
     * Host callback; every path that uses it checks it for null, so events that arrive while no
     * callback is set are dropped.
     */
    public AdEventCallback listener;

    /**
     * Held weakly so this bridge does not keep that listener reachable; a cleared reference is
     * skipped the same way as a null one.
     */
    public WeakReference listenerRef;

    /**
     * Must be assigned before getView is called, because getView throws NullPointerException when
     * it is null.
     */
    public View view;

    /** The shown ad's session: its impression reaches the listener once. */
    public final AdSession session;

    /**
     * The getClass calls make a null argument fail here with NullPointerException instead of later
     * in an event method.
     */
    public AdBridge(AdType adType, MediationAd ad) {
        adType.getClass();
        ad.getClass();
        this.format = adType;
        this.ad = ad;
        this.session = new AdSession(ad, adType);
    }

    // Falls back to the current activity of the context service
    @Override
    public final Activity getActivity(com.velvovik.mediation.core.MediationBase base) {
        Activity activity = this.activity;
        if (activity == null) {
            activity = Logger.contextService.getCurrentActivity();
        }
        if (activity != null) {
            return activity;
        }
        // With no activity from either source the show is reported as failed and null is returned,
        // so callers of getActivity must handle null.
        onAdFailed(new MediationError(13, null), base);
        return null;
    }

    @Override
    public final ContextService getContextService() {
        return Logger.contextService;
    }

    @Override
    public final AdType getFormat() {
        return this.format;
    }

    @Override
    public final String getLogTag() {
        // A format label L yields the tag "L > Bridge".
        return this.format.label.concat(" > Bridge");
    }

    @Override
    public final String getPlacement() {
        // The bridge supplies no placement and no request id; both getters always return null.
        return null;
    }

    @Override
    public final String getRequestId() {
        return null;
    }

    @Override
    public final View getView() {
        View view = this.view;
        view.getClass();
        return view;
    }

    @Override
    public final void onAdClicked(MediationAd mediationAd) {
        mediationAd.getClass();
        // Event type 2 falls into AdEventRunnable's default branch, which reports a click; the
        // task runs later on SdkExecutor, so the host sees the click asynchronously.
        SdkExecutor.post(new AdEventRunnable(this, 2));
    }

    @Override
    public final void onAdClosed(MediationAd mediationAd) {
        mediationAd.getClass();
        SdkExecutor.post(new AdEventRunnable(this, 1));
    }

    @Override
    public final void onAdDismissed(MediationAd mediationAd) {
        mediationAd.getClass();
        // Dismissal reaches the weakly held listener directly, and listener as the ad's close.
        WeakReference weakReference = this.listenerRef;
        if (weakReference != null) {
            MediationAdListener adListener = (MediationAdListener) weakReference.get();
            if (adListener != null) {
                adListener.onAdDismissed(mediationAd);
            }
        }
        SdkExecutor.post(new AdEventRunnable(this, 1));
    }

    @Override
    public final void onAdFailed(MediationError error, MediationAd mediationAd) {
        mediationAd.getClass();
        // The failure becomes an AdErrorInfo with the same code and message under the
        // "com.velvovik" domain; it is built before the format check but used only for full-screen
        // formats.
        AdErrorInfo adError = new AdErrorInfo(error.code, error.getMessage(), "com.velvovik", null);
        WeakReference weakReference = this.listenerRef;
        if (weakReference != null) {
            MediationAdListener adListener = (MediationAdListener) weakReference.get();
            if (adListener != null) {
                adListener.onAdFailed(error, mediationAd);
            }
        }
        AdType format = this.format;
        // Only full-screen formats forward the failure to the callback
        boolean fullscreen = false;
        // For any other format, only the weak listener learns of the failure.
        if (format == AdType.APP_OPEN || format == AdType.INTERSTITIAL || format == AdType.REWARDED) {
            fullscreen = true;
        }
        AdEventCallback bridgeListener = this.listener;
        if (fullscreen && bridgeListener != null) {
            SdkExecutor.post(new ShowEventRunnable(8, bridgeListener, adError));
        }
    }

    @Override
    public final void onAdImpression(MediationAd mediationAd) {
        mediationAd.getClass();
        // An impression is posted only when session.addImpression() returns true, so the session
        // decides whether a repeated impression, such as one from onAdShowed plus the network's
        // own, is reported again.
        if (session.addImpression()) {
            SdkExecutor.post(new AdEventRunnable(this, 0));
        }
    }

    // A network that reports only its show (Pangle) made its impression then
    @Override
    public final void onAdShowed(MediationAd mediationAd) {
        // Routed through onAdLoaded and onAdImpression so both gates still apply: the load event
        // needs a callback, and the impression needs the session's approval.
        onAdLoaded(mediationAd);
        onAdImpression(mediationAd);
    }

    @Override
    public final void onAdLoaded(MediationAd mediationAd) {
        mediationAd.getClass();
        AdEventCallback bridgeListener = this.listener;
        if (bridgeListener != null) {
            // Posted as a type 7 ShowEventRunnable carrying this bridge and the callback, and only
            // when a callback is set.
            SdkExecutor.post(new ShowEventRunnable(7, this, bridgeListener));
        }
    }

    @Override
    public final void onRewardGranted(MediationAd mediationAd) {
        mediationAd.getClass();
        // Rewards are relayed only for the REWARDED format, and only to a listener that also
        // implements VideoEventHandler.
        if (this.format == AdType.REWARDED) {
            AdEventCallback bridgeListener = this.listener;
            if (bridgeListener != null && (bridgeListener instanceof VideoEventHandler)) {
                SdkExecutor.post(new DeferredTaskRunner(bridgeListener, 1));
            }
        }
    }

    @Override
    public final void showAd(Context context) {
        context.getClass();
        MediationAd ad = this.ad;
        MediationScreenAd mediationScreen;
        // A non-screen ad cannot be shown, so it fails at once with NOT_READY without touching
        // activity or the ad's listener.
        if (ad instanceof MediationScreenAd) {
            mediationScreen = (MediationScreenAd) ad;
        } else {
            mediationScreen = null;
        }
        if (mediationScreen == null) {
            onAdFailed(MediationError.NOT_READY, ad);
            return;
        }
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        // Reassigned on every show, so a non-Activity context clears an activity left over from an
        // earlier show.
        this.activity = activity;
        try {
            // The listener is set before showScreen so that events raised while the ad is showing
            // already reach this bridge.
            mediationScreen.setListener(this);
            mediationScreen.showScreen(this);
        } catch (Throwable e) {
            // The message and stack trace are built only when level 6 is loggable.
            if (Logger.isLoggable(6)) {
                String message = mediationScreen.getSourceName() + ": Show screen failed";
                StringBuilder sb = new StringBuilder(message);
                sb.append(' ');
                sb.append(Log.getStackTraceString(e));
                Logger.log(6, this, sb.toString());
            }
            onAdFailed(new MediationError(0, e.getMessage()), ad);
        }
    }

    public final void destroyAd() {
        ad.destroy();
    }
}
