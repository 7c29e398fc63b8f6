/*
 * Connects the Maticoo SDK to the mediation core. initialize starts the SDK with the configured
 * app key and reports readiness from its callback. loadContent sends interstitial and rewarded
 * requests to a FullscreenAd, native requests to a NativeAd with a MaticooNativeListener, and
 * banner types to a MaticooBannerAd built on the UI thread. Other types fall back to the base
 * adapter.
 */
package com.velvovik.adapters.maticoo;

import com.maticoo.sdk.core.MaticooAds;
import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.content.banner.BannerAd2;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.core.InterstitialAdRequest;
import com.velvovik.mediation.core.RewardedAdRequest;
import com.velvovik.sdk.base.SdkExecutor;
import com.zmaticoo.sdk.ads.nativead.NativeAd;

import java.util.LinkedHashMap;

/** The Maticoo network: banners, interstitials, rewarded videos and native ads. */
public final class MaticooAdapter extends NetworkAdapter {

    public MaticooAdapter() {
        super("Maticoo", 28);
    }

    @Override
    public void initialize() {
        MaticooAds.init(Logger.instance.getContext(), getStringParameter("app_key"), () -> onInitialized(null));
    }

    @Override
    public void loadContent(ContentAd request) {
        switch (request.adType) {
            case INTERSTITIAL:
                // Only the constructor is called, with the request and an empty map; the new
                // object is not kept here.
                new FullscreenAd((InterstitialAdRequest) request, new LinkedHashMap<>());
                return;
            case REWARDED:
                new FullscreenAd((RewardedAdRequest) request, new LinkedHashMap<>());
                return;
            case NATIVE:
                MaticooNativeListener listener = new MaticooNativeListener();
                // The listener reports the native result back to this request.
                listener.callback = request;
                NativeAd ad = new NativeAd(Logger.instance.getContext(), request.unitId);
                ad.setAdListener(listener);
                // The request's bid response goes with the native load.
                ad.loadAd(request.bidResponse);
                return;
            default:
                if (request.adType.isBanner()) {
                    // The banner object is created on the UI thread, after loadContent has
                    // returned.
                    SdkExecutor.runOnUiThread(() -> new MaticooBannerAd((BannerAd2) request, new LinkedHashMap<>()));
                } else {
                    super.loadContent(request);
                }
        }
    }
}
