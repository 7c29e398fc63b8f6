/*
 * Connects Unity Ads to the mediation core. initialize starts the SDK with the configured game id.
 * Banner requests load through a MintegralBannerAd in format 1, which serves as both of Unity's
 * banner listeners, and other types go to the base adapter. collectSignals fetches a Unity token,
 * which a PangleBidTokenListener passes to the request.
 */
package com.velvovik.adapters.unity;

import com.unity3d.ads.UnityAds;
import com.velvovik.adapters.mintegral.MintegralBannerAd;
import com.velvovik.adapters.pangle.PangleBidTokenListener;
import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.content.banner.BannerAd2;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.core.SignalsSource;

/** The Unity Ads network: banners (MintegralBannerAd's Unity format) and bid tokens. */
public final class UnityAdapter extends NetworkAdapter implements SignalsSource {

    public UnityAdapter() {
        super("Unity", 4);
    }

    @Override
    public void initialize() {
        UnityAds.initialize(Logger.instance.getContext(), getStringParameter("game_id"), () -> onInitialized(null));
    }

    @Override
    public void loadContent(ContentAd request) {
        if (!request.adType.isBanner()) {
            super.loadContent(request);
            return;
        }
        // Format 1 here; MintegralAdapter builds this class with format 0 for its own banners.
        MintegralBannerAd ad = new MintegralBannerAd(1);
        ad.loadCallback = (BannerAd2) request;
        // The ad object is passed twice, once per listener argument of loadBanner, and it already
        // holds the request as loadCallback.
        UnityAds.loadBanner(Logger.instance.getContext(), request.unitId, ad, ad);
    }

    @Override
    public NetworkAdapter getConfig() {
        return this;
    }

    @Override
    public void collectSignals(ContentAd request) {
        UnityAds.getToken(new PangleBidTokenListener(request));
    }
}
