/*
 * Connects the Yandex Mobile Ads SDK to the mediation core. initialize starts the SDK with the app
 * context. loadContent picks a Yandex loader by the request's ad type and gives it one
 * YandexLoadListener built for that request, which receives the load result. Interstitial,
 * rewarded and app open requests use the matching loaders; every other type goes to the base
 * adapter.
 */
package com.velvovik.adapters;

import android.content.Context;

import com.velvovik.adapters.yango.YandexLoadListener;
import com.velvovik.internal.content.AdapterInitRequest;
import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.services.Logger;
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

/** The Yandex Mobile Ads network; its SDK's init listener reports to initRequest. */
public class YandexAdapter extends NetworkAdapter {

    /**
     * Null until initialize runs; each call to initialize replaces it.
     */
    public AdapterInitRequest initRequest;

    public YandexAdapter() {
        super("Yandex", 12);
    }

    @Override
    public void initialize() {
        // Assigned before the SDK call, so it already exists whenever the init listener reports
        // through it.
        initRequest = new AdapterInitRequest(this);
        MobileAds.initialize(Logger.instance.getContext(), new CallbackAdapter(this, 0));
    }

    @Override
    public void loadContent(ContentAd request) {
        Context context = Logger.instance.getContext();
        // One listener per load ties the Yandex result back to this request.
        YandexLoadListener listener = new YandexLoadListener(request);
        switch (request.adType) {
            case INTERSTITIAL: {
                InterstitialAdLoader loader = new InterstitialAdLoader(context);
                loader.setAdLoadListener(listener);
                loader.loadAd(request.unitId);
                return;
            }
            case REWARDED: {
                RewardedAdLoader loader = new RewardedAdLoader(context);
                loader.setAdLoadListener(listener);
                loader.loadAd(request.unitId);
                return;
            }
            case APP_OPEN: {
                AppOpenAdLoader loader = new AppOpenAdLoader(context);
                loader.setAdLoadListener(listener);
                loader.loadAd(request.unitId);
                return;
            }
            // Banners, native and all other types are not handled here and go to the base adapter.
            default:
                super.loadContent(request);
        }
    }
}
