/*
 * Connects the Mintegral SDK to the mediation core. initialize starts the SDK with the configured
 * app id and app key. loadContent wraps a new interstitial or rewarded handler in its ad object,
 * runs a MintegralNativeAd for native requests, and posts banner loads to the UI thread. Each
 * format takes its Mintegral placement from the request's extras through
 * AdapterHelpers.placementIdOf, alongside the unit id. The request becomes loadCallback before the
 * load starts, so the result reaches it.
 */
package com.velvovik.adapters.mintegral;

import android.content.Context;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.velvovik.adapters.AdapterHelpers;
import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.content.banner.BannerAd2;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.services.Logger;
import com.velvovik.sdk.base.SdkExecutor;

/**
 * The Mintegral network: banners, interstitials, rewarded videos and native ads. The request's
 * "placement_id" extra names the Mintegral placement of its unit.
 */
public final class MintegralAdapter extends NetworkAdapter {

    public MintegralAdapter() {
        super("Mintegral", 15);
    }

    @Override
    public void initialize() {
        MBridgeSDK.init(Logger.instance.getContext(), getStringParameter("app_id"), getStringParameter("app_key"),
                () -> onInitialized(null));
    }

    @Override
    public void loadContent(ContentAd request) {
        Context context = Logger.instance.getContext();
        switch (request.adType) {
            case INTERSTITIAL: {
                MintegralInterstitialAd ad = new MintegralInterstitialAd(
                        new MBNewInterstitialHandler(context, AdapterHelpers.placementIdOf(request), request.unitId));
                // Set before load so even an early result finds the request.
                ad.loadCallback = request;
                ad.handler.load();
                return;
            }
            case REWARDED: {
                MintegralRewardedAd ad = new MintegralRewardedAd(
                        new MBRewardVideoHandler(context, AdapterHelpers.placementIdOf(request), request.unitId));
                ad.loadCallback = request;
                ad.handler.load();
                return;
            }
            case NATIVE: {
                MintegralNativeAd loader = new MintegralNativeAd();
                loader.loadCallback = request;
                // The native loader runs at once, on the calling thread.
                loader.run();
                return;
            }
            default:
                if (request.adType.isBanner()) {
                    // The banner view is built on the UI thread; the context and the request are
                    // captured for that later call.
                    SdkExecutor.runOnUiThread(() -> loadBanner(context, (BannerAd2) request));
                } else {
                    super.loadContent(request);
                }
        }
    }

    private void loadBanner(Context context, BannerAd2 request) {
        MBBannerView view = new MBBannerView(context);
        view.init(AdapterHelpers.placementIdOf(request), request.unitId);
        // Format 0 here; UnityAdapter builds the same class with format 1.
        MintegralBannerAd ad = new MintegralBannerAd(0);
        ad.adObject = view;
        ad.loadCallback = request;
        // The ad object is the view's listener, so it receives the load result and holds the
        // request to report to.
        view.setBannerAdListener(ad);
        // With a bid response the banner loads that bid; without one it runs a plain load.
        if (request.bidResponse != null) {
            view.loadFromBid(request.bidResponse);
        } else {
            view.load();
        }
    }
}
