/*
 * Starts the Vungle SDK with the configured app id and loads native ads only, sending every other
 * type to the base adapter.
 */
package com.velvovik.adapters.vungle;

import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.services.Logger;
import com.velvovik.sdk.AdType;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleAds;

/** The Vungle (Liftoff) network: native ads. */
public final class VungleAdapter extends NetworkAdapter {

    public VungleAdapter() {
        super("Vungle", 1);
    }

    @Override
    public void initialize() {
        VungleAds.init(Logger.instance.getContext(), getStringParameter("app_id"), () -> onInitialized(null));
    }

    @Override
    public void loadContent(ContentAd request) {
        if (request.adType != AdType.NATIVE) {
            super.loadContent(request);
            return;
        }
        NativeAd ad = new NativeAd(Logger.instance.getContext(), request.unitId);
        // The listener is set before load, so the first result reaches VungleNativeLoader; the
        // request's bid response goes with the load.
        ad.setAdListener(new VungleNativeLoader(request));
        ad.load(request.bidResponse);
    }
}
