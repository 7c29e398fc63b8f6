package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.velvovik.mediation.core.MediationRequest;

import unnamed.MediationError;

/** Project helpers (not Moloco code) parked on this name. */
public final class r1 {

    /** A Bigo load error as a project error. */
    public static MediationError E(sg.bigo.ads.api.AdError error) {
        return new MediationError(0, error.getMessage());
    }

    /** A Pangle error as a project error: code 0 with the SDK message, or with the SDK code if no message. */
    public static MediationError D(int code, String message) {
        return new MediationError(0, message != null ? message : "Pangle error " + code);
    }

    /** Fails the request, if still waiting, with the Pangle error. */
    public static void N(MediationRequest callback, int code, String message) {
        if (callback != null) {
            callback.onLoadFailed(D(code, message));
        }
    }
}
