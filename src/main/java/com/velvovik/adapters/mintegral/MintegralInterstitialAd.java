/*
 * Holds a Mintegral interstitial handler and becomes its video listener on construction, so the
 * handler's events reach MintegralFullScreenAd. showScreen asks the handler to show.
 */
package com.velvovik.adapters.mintegral;

import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.velvovik.mediation.api.MediationAdListener;

/** A Mintegral interstitial (format 0): its handler loads and shows it. */
public final class MintegralInterstitialAd extends MintegralFullScreenAd {

    public final MBNewInterstitialHandler handler;

    public MintegralInterstitialAd(MBNewInterstitialHandler handler) {
        super(0);
        this.handler = handler;
        handler.setInterstitialVideoListener(this);
    }

    @Override
    public void showScreen(MediationAdListener listener) {
        // The listener argument goes unused; events come back through the video listener.
        handler.show();
    }
}
