package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.view.View;
import android.view.ViewGroup;

import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.mediation.NetworkInfo;

import java.util.Locale;

import unnamed.MediationError;

/** Project helpers (not Moloco code) parked on this name. */
public final class w {

    /** A Mintegral error message as a project error. */
    public static MediationError C(String message) {
        if (message != null && message.toLowerCase(Locale.ROOT).contains("no fill")) {
            return MediationError.NO_FILL;
        }
        return new MediationError(0, message);
    }

    /** The Mintegral placement id of a native request, from its "placement_id" extra; null if none. */
    public static String I(Object request) {
        ContentAd content = (ContentAd) request;
        synchronized (content.extras) {
            Object placementId = content.extras.get("placement_id");
            return placementId != null ? placementId.toString() : null;
        }
    }

    /** The network with this id; never null. */
    public static NetworkInfo D(int networkId) {
        return NetworkInfo.forId(networkId);
    }

    /** The network of this normalized adapter name ("AppLovin"), or null. */
    public static NetworkInfo E(String networkName) {
        return NetworkInfo.forName(networkName);
    }

    /** Setup of a new Mintegral native handler for the request: nothing beyond the load properties. */
    public static void U(Object request, Object handler) {
    }

    /** Detaches the view from its current parent, so it can be added to another one. */
    public static void O(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Hands the shown renderer its deferred work (DeferredTaskRunner 11): nothing here. */
    public static void S(Object renderer) {
    }
}
