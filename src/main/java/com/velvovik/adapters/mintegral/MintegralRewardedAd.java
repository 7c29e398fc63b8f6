/*
 * Holds a Mintegral reward video handler and becomes its listener on construction, so the
 * handler's events reach MintegralFullScreenAd. showScreen asks the handler to show.
 */
package com.velvovik.adapters.mintegral;

import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.velvovik.mediation.api.MediationAdListener;

/** A Mintegral rewarded video (format 1): its handler loads and shows it. */
public final class MintegralRewardedAd extends MintegralFullScreenAd {

    public final MBRewardVideoHandler handler;

    public MintegralRewardedAd(MBRewardVideoHandler handler) {
        super(1);
        this.handler = handler;
        handler.setRewardVideoListener(this);
    }

    @Override
    public void showScreen(MediationAdListener listener) {
        // The listener argument goes unused here.
        handler.show();
    }
}
