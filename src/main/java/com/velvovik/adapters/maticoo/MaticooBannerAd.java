/*
 * Wraps a Maticoo banner as a mediation ad. The constructor builds the banner view from the
 * request's unit id and attaches a MaticooBannerAdListener that reports the load result back to
 * the request. It then starts loading at once, passing the bid response when the request carries
 * one. createView hands back that same view, and destroy clears the base state before the banner.
 */
package com.velvovik.adapters.maticoo;

import android.view.View;

import com.velvovik.internal.content.banner.BannerAd2;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.BannerMediationAd;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.mediation.core.BannerRequest;
import com.maticoo.sdk.ad.banner.BannerAd;
import com.maticoo.sdk.ad.banner.BannerAdOptions;

import java.util.LinkedHashMap;

public final class MaticooBannerAd extends MediationBase implements MediationAd, BannerMediationAd {

    public final BannerAd bannerAd;

    public MaticooBannerAd(BannerRequest content, LinkedHashMap<String, Object> mediationExtra) {
        MaticooBannerAdListener adListener = new MaticooBannerAdListener(content, this);
        // The request is cast to ContentAd here and to BannerAd2 below, so it must be both or
        // construction throws ClassCastException.
        ContentAd adUnit = (ContentAd) content;
        BannerAdOptions.Builder builder = new BannerAdOptions.Builder(adUnit.unitId);
        builder.setCanCloseAd(false);
        bannerAd = new BannerAd(Logger.instance.getContext(), builder.build());
        bannerAd.setLayoutParams(((BannerAd2) content).createLayoutParams());
        // The extras are copied into a new map, so later changes to the caller's map do not reach
        // the banner.
        bannerAd.setLocalExtra(new LinkedHashMap<>(mediationExtra));
        // The listener is attached before either loadAd call, so it is in place when loading
        // starts.
        bannerAd.setAdListener(adListener);
        String bidResponse = adUnit.bidResponse;
        if (bidResponse != null) {
            bannerAd.loadAd(bidResponse);
        } else {
            bannerAd.loadAd();
        }
    }

    @Override
    public View createView(BannerRequest content, MediationAdListener currentListener) {
        // Both parameters are ignored, and every call returns the same view built in the
        // constructor.
        return bannerAd;
    }

    @Override
    public void destroy() {
        super.destroy();
        bannerAd.destroy();
    }
}
