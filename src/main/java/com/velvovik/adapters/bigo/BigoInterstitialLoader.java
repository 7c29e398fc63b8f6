package com.velvovik.adapters.bigo;

import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationRequest;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.InterstitialAd;

/** Loads one Bigo interstitial for a plain or a bidding request. */
public final class BigoInterstitialLoader extends BigoBidAd {

    @Override
    public MediationAd createAd(Ad ad) {
        return new BigoInterstitialAd((InterstitialAd) ad);
    }

    @Override
    public void deliverAd(MediationRequest callback, MediationAd ad) {
        callback.onLoaded(ad, null);
    }
}
