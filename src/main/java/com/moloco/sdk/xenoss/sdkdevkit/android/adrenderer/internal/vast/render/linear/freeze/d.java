package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze;

import com.velvovik.adapters.google.wrapper.AdBridge;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.MediationBase;
import com.unity3d.ads.UnityAdsError;

import unnamed.LoadFailure;
import unnamed.MediationError;
import unnamed.RevenueValue;

/** Project helpers (not Moloco code) parked on this name: network results to the project's ad and errors. */
public final class d {

    /** A Google load error as a project error: the bridge's own errors keep code and message. */
    public static MediationError w(LoadFailure error) {
        if ("com.velvovik".equals(error.domain)) {
            return new MediationError(error.code, error.message);
        }
        // Google no-fill and mediation no-fill
        if (error.code == 3 || error.code == 9) {
            return MediationError.NO_FILL;
        }
        return new MediationError(0, error.message);
    }

    /**
     * A Google paid event sets the ad's price; a bridged ad keeps the price copied from the core
     * ad that served it.
     */
    public static void H(MediationBase ad, RevenueValue value, AdBridge wrapper) {
        if (wrapper != null) {
            return;
        }
        ad.setCostPerMille(value.valueMicros / 1000.0);
        // Google precision 3 is precise (1 here), anything else an estimate (3 here)
        ad.setRevenuePrecision(value.precisionType == 3 ? 1 : 3);
    }

    /** Reports the impression to the ad's listener. */
    public static void I(MediationBase ad, AdBridge wrapper) {
        MediationAdListener listener = ad.getListener();
        if (listener != null) {
            listener.onAdImpression(ad);
        }
    }

    /** A Unity banner load or show error as a project error. */
    public static MediationError x(UnityAdsError error) {
        return new MediationError(0, error.getMessage());
    }
}
