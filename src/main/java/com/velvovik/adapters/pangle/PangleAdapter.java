/*
 * Connects the Pangle SDK to the mediation core. initialize starts the SDK with the configured app
 * id. loadContent builds a format-specific listener, sets the request as its callback, and starts
 * the matching Pangle load. collectSignals asks for a bidding token for the unit. Each listener
 * reports one load's result to the request it holds.
 */
package com.velvovik.adapters.pangle;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.content.banner.BannerAd2;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.core.SignalsSource;

/** The Pangle network: every format through its load listeners, and bid tokens. */
public final class PangleAdapter extends NetworkAdapter implements SignalsSource {

    public PangleAdapter() {
        super("Pangle", 16);
    }

    @Override
    public void initialize() {
        // Readiness is reported, with no error, once the SDK's init callback runs.
        PAGSdk.init(Logger.instance.getContext(), getStringParameter("app_id"), () -> onInitialized(null));
    }

    @Override
    public void loadContent(ContentAd request) {
        Context context = Logger.instance.getContext();
        // App open, interstitial, rewarded and native each have their own listener and load call;
        // the listener gets the request before the load starts.
        switch (request.adType) {
            case APP_OPEN: {
                PangleAppOpenAdListener listener = new PangleAppOpenAdListener();
                listener.callback = request;
                PAGAppOpenAd.loadAd(request.unitId, listener);
                return;
            }
            case INTERSTITIAL: {
                PangleInterstitialLoadListener listener = new PangleInterstitialLoadListener();
                listener.callback = request;
                PAGInterstitialAd.loadAd(request.unitId, listener);
                return;
            }
            case REWARDED: {
                PangleRewardedAdLoadListener listener = new PangleRewardedAdLoadListener();
                listener.callback = request;
                PAGRewardedAd.loadAd(request.unitId, listener);
                return;
            }
            case NATIVE: {
                PangleNativeAdLoadListener listener = new PangleNativeAdLoadListener();
                listener.callback = request;
                // Native and banner loads take the app context; the full-screen formats load by
                // unit id alone.
                PAGNativeAd.loadAd(context, request.unitId, listener);
                return;
            }
            // Every other ad type is loaded as a banner, so the request must be a BannerAd2 for
            // the cast to succeed.
            default: {
                PangleBannerLoadListener listener = new PangleBannerLoadListener();
                listener.callback = (BannerAd2) request;
                PAGBannerAd.loadAd(context, request.unitId, listener);
            }
        }
    }

    @Override
    public NetworkAdapter getConfig() {
        return this;
    }

    @Override
    public void collectSignals(ContentAd request) {
        // PangleBidTokenListener hands the token to this request.
        PAGSdk.getBiddingToken(request.unitId, new PangleBidTokenListener(request));
    }
}
