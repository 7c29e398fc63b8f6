/*
 * Wraps a loaded Bigo interstitial as a mediation screen ad. showScreen registers this object as
 * the Bigo interaction listener before showing, so impression and close callbacks arrive here and
 * are forwarded to the listener set on the ad. destroy releases both the mediation base and the
 * Bigo ad.
 */
package com.velvovik.adapters.bigo;

import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.mediation.core.MediationScreenAd;

import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.InterstitialAd;

/** A loaded Bigo interstitial: shows the ad and relays its events to the listener. */
public final class BigoInterstitialAd extends MediationBase implements MediationScreenAd, AdInteractionListener {

    public final InterstitialAd ad;

    public BigoInterstitialAd(InterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void showScreen(MediationAdListener listener) {
        // Set before show so no early callback is missed; the listener argument goes unused, and
        // events go to getListener().
        ad.setAdInteractionListener(this);
        ad.show();
    }

    @Override
    public void onAdImpression() {
        MediationAdListener listener = getListener();
        // With no listener set, the event is dropped.
        if (listener != null) listener.onAdImpression(this);
    }

    @Override
    public void onAdClosed() {
        MediationAdListener listener = getListener();
        if (listener != null) listener.onAdClosed(this);
    }

    @Override
    public void destroy() {
        super.destroy();
        ad.destroy();
    }
}
