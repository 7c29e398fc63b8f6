/*
 * Loads every ad format through Google's mediation with a bridge request attached, and collects
 * Google query info as bid signals. For each load, a BridgeLoadState gets a fresh id from
 * BridgeUtils' counter and is stored in BridgeUtils.bridges under that id. The id travels to
 * CASBridge in the AdRequest extras as cas_core_code. The same state goes to the format's loader,
 * which reports the result to the request. Initialization needs no SDK call.
 */
package com.velvovik.adapters.google;

import android.os.Bundle;

import com.velvovik.adapters.google.core.BridgeLoadState;
import com.velvovik.adapters.google.core.BridgeUtils;
import com.velvovik.adapters.google.core.CASBridge;
import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.core.SignalsSource;

import unnamed.AdRequest;
import unnamed.AppOpenBase;
import unnamed.BannerAdView;
import unnamed.InterstitialBase;
import unnamed.NativeAdImpl;
import unnamed.QueryInfo;
import unnamed.RewardedInterstitialBase;

/**
 * The Google network (AdMob; Ad Manager for unit ids with '/'). Each load registers a bridge load
 * state whose id goes to CASBridge in the request's mediation extras, so the library's own auction
 * can serve inside Google's mediation.
 */
public final class GoogleAdapter extends NetworkAdapter implements SignalsSource {

    public GoogleAdapter() {
        super("Google", 0);
    }

    @Override
    public void initialize() {
        // Nothing has to be started, so the core is told at once, with no error, that the network
        // is ready.
        onInitialized(null);
    }

    @Override
    public NetworkAdapter getConfig() {
        return this;
    }

    @Override
    public void collectSignals(ContentAd request) {
        // Query info is generated for the request's unit id, and GoogleBidTokenCallback receives
        // the result for this request.
        QueryInfo.generate(request.unitId, new GoogleBidTokenCallback(request));
    }

    @Override
    public void loadContent(ContentAd request) {
        // The id is idBase plus the next counter value: with a base of 1000 and the counter at 4,
        // the id is 1005. incrementAndGet keeps ids distinct across threads.
        BridgeLoadState state = new BridgeLoadState(
                BridgeUtils.idBase + BridgeUtils.requestCounter.incrementAndGet(), request.adType, null);
        // Registered before any load starts, so CASBridge can look the state up by the id it finds
        // in the extras.
        BridgeUtils.bridges.put(state.requestId, state);
        Bundle extras = new Bundle();
        extras.putInt("cas_core_code", state.requestId);
        // The extras are bound to CASBridge as the mediation adapter class they are meant for.
        AdRequest adRequest = new AdRequest(CASBridge.class, extras);

        // Each branch wires the request and the same load state into a format-specific loader
        // before starting the load.
        switch (request.adType) {
            case INTERSTITIAL: {
                GoogleInterstitialLoader loader = new GoogleInterstitialLoader();
                loader.listener = request;
                loader.setLoadState(state);
                InterstitialBase.load(request.unitId, adRequest, loader);
                break;
            }
            case REWARDED: {
                GoogleAdLoader loader = new GoogleAdLoader();
                loader.listener = request;
                loader.setLoadState(state);
                RewardedInterstitialBase.load(request.unitId, adRequest, loader);
                break;
            }
            case APP_OPEN: {
                GoogleRewardedLoader loader = new GoogleRewardedLoader();
                loader.listener = request;
                loader.setLoadState(state);
                AppOpenBase.load(request.unitId, adRequest, loader);
                break;
            }
            case NATIVE: {
                GoogleNativeAdLoader loader = new GoogleNativeAdLoader();
                loader.loadCallback = request;
                loader.setLoadState(state);
                // The loader is passed twice, filling both listener roles of NativeAdImpl.load.
                NativeAdImpl.load(request.unitId, adRequest, loader, loader);
                break;
            }
            // Any other type, banners included, loads through a BannerAdView built on the app
            // context; the listener holds the view and the request before loadAd runs.
            default: {
                GoogleBannerLoadListener listener = new GoogleBannerLoadListener();
                BannerAdView view = new BannerAdView(Logger.instance.getContext());
                view.setAdUnitId(request.unitId);
                view.setAdListener(listener);
                listener.bannerAd = view;
                listener.loadCallback = request;
                listener.setLoadState(state);
                view.loadAd(adRequest);
            }
        }
    }
}
