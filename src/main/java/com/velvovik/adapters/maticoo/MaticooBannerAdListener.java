/*
 * Routes Maticoo banner SDK callbacks into the mediation layer. The load outcome goes to the
 * request held in loadCallback. Events after loading (show failure, click, shown) go to whatever
 * listener the owning MaticooBannerAd currently reports, and are dropped while it has none. The
 * banner reports each shown event as an impression.
 */
package com.velvovik.adapters.maticoo;

import android.view.View;

import com.velvovik.adapters.AdapterErrors;
import com.velvovik.internal.content.banner.BannerAd2;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.BannerRequest;
import com.maticoo.sdk.ad.banner.BannerAdListener;
import com.zmaticoo.sdk.base.common.MaticooIds;
import com.zmaticoo.sdk.flow.model.ComponentError;

/**
 * Forwards Maticoo banner events. The BannerRequest must be both a BannerAd2 (for success) and a
 * ContentAd (for failure). Only the first load outcome is reported.
 */
public final class MaticooBannerAdListener extends BannerAdListener {

    /**
     * Set from the constructor and nulled by the first ready or failed callback. Once it is null,
     * later load callbacks do nothing.
     */
    public BannerRequest loadCallback;
    public final MaticooBannerAd ad;

    public MaticooBannerAdListener(BannerRequest request, MaticooBannerAd ad) {
        this.ad = ad;
        loadCallback = request;
    }

    @Override
    public final void onBannerAdReady(MaticooIds ids, View view) {
        // The request is read into a local before the field is cleared, so this call still reports
        // to it. A null here means the outcome was already reported.
        BannerRequest callback = loadCallback;
        if (callback != null) ((BannerAd2) callback).onLoaded(ad, null);
        loadCallback = null;
    }

    @Override
    public final void onBannerAdFailed(MaticooIds ids, ComponentError error) {
        BannerRequest callback = loadCallback;
        if (callback != null) ((ContentAd) callback).onLoadFailed(AdapterErrors.fromMaticoo(error));
        loadCallback = null;
    }

    @Override
    public final void onBannerAdShowFailed(MaticooIds ids, ComponentError error) {
        // Show failures are reported through the ad's current listener, not the load request, with
        // the SDK error converted by AdapterErrors.fromMaticoo.
        MediationAdListener listener = ad.getListener();
        if (listener != null) listener.onAdFailed(AdapterErrors.fromMaticoo(error), ad);
    }

    @Override
    public final void onBannerAdClicked(MaticooIds ids) {
        MediationAdListener listener = ad.getListener();
        if (listener != null) listener.onAdClicked(ad);
    }

    @Override
    public final void onBannerAdShow(MaticooIds ids) {
        MediationAdListener listener = ad.getListener();
        if (listener != null) listener.onAdImpression(ad);
    }
}
