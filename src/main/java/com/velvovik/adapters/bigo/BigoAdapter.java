/*
 * Plugs the Bigo SDK into the mediation core. initialize starts the SDK with the configured app id
 * and reports readiness when the SDK calls back. loadContent loads interstitials only and sends
 * every other ad type to the base adapter.
 */
package com.velvovik.adapters.bigo;

import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.services.Logger;
import com.velvovik.sdk.AdType;

import sg.bigo.ads.BigoAdSdk;
import sg.bigo.ads.api.InterstitialAdLoader;

/** The Bigo network: interstitials, as plain or bidding loads. */
public final class BigoAdapter extends NetworkAdapter {

    public BigoAdapter() {
        super("Bigo", 18);
    }

    @Override
    public void initialize() {
        // onInitialized gets null, meaning no error, once the SDK's ready callback fires.
        BigoAdSdk.initialize(Logger.instance.getContext(), getStringParameter("app_id"),
                () -> onInitialized(null));
    }

    @Override
    public void loadContent(ContentAd request) {
        if (request.adType != AdType.INTERSTITIAL) {
            super.loadContent(request);
            return;
        }
        BigoInterstitialLoader loader = new BigoInterstitialLoader();
        // The adapter's state is handed to the loader as its source id before the load starts.
        loader.setSourceId(state);
        loader.setUnitId(request.unitId);
        // The request is the callback that receives the loader's result.
        loader.pendingCallback = request;
        new InterstitialAdLoader(loader).loadAd(request.unitId);
    }
}
