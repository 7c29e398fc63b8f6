package com.velvovik.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.velvovik.adapters.google.wrapper.AdBridge;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.MediationBase;

import unnamed.RevenueValue;

/** Small steps the network adapters share: request extras, views and ad events. */
public final class AdapterHelpers {

    /** The Mintegral placement id of a native request, from its "placement_id" extra; null if none. */
    public static String placementIdOf(Object request) {
        ContentAd content = (ContentAd) request;
        synchronized (content.extras) {
            Object placementId = content.extras.get("placement_id");
            return placementId != null ? placementId.toString() : null;
        }
    }

    /** Setup of a new Mintegral native handler for the request: nothing beyond the load properties. */
    public static void setUpNativeHandler(Object request, Object handler) {
    }

    /** Detaches the view from its current parent, so it can be added to another one. */
    public static void detachFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Hands the shown renderer its deferred work (DeferredTaskRunner 11): nothing here. */
    public static void handOnDeferredWork(Object renderer) {
    }

    /**
     * A Google paid event sets the ad's price; a bridged ad keeps the price copied from the core
     * ad that served it.
     */
    public static void onPaidEvent(MediationBase ad, RevenueValue value, AdBridge wrapper) {
        if (wrapper != null) {
            return;
        }
        ad.setCostPerMille(value.valueMicros / 1000.0);
        // Google precision 3 is precise (1 here), anything else an estimate (3 here)
        ad.setRevenuePrecision(value.precisionType == 3 ? 1 : 3);
    }

    /** Reports the impression to the ad's listener. */
    public static void reportImpression(MediationBase ad, AdBridge wrapper) {
        MediationAdListener listener = ad.getListener();
        if (listener != null) {
            listener.onAdImpression(ad);
        }
    }
}
