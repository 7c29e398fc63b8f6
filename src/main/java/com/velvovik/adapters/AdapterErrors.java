package com.velvovik.adapters;

import com.velvovik.mediation.core.MediationRequest;
import com.unity3d.ads.UnityAdsError;
import com.vungle.ads.VungleError;
import com.zmaticoo.sdk.flow.model.ComponentError;

import java.util.Locale;

import unnamed.LoadFailure;
import unnamed.MediationError;

/** The networks' load and show errors as project errors. */
public final class AdapterErrors {

    /** A Maticoo load or show error as a project error. */
    public static MediationError fromMaticoo(ComponentError error) {
        if (error.getCode() == ComponentError.NO_FILL) {
            return MediationError.NO_FILL;
        }
        return new MediationError(0, error.getMessage());
    }

    /** A Vungle load or play error as a project error. */
    public static MediationError fromVungle(VungleError error) {
        return new MediationError(0, error.getMessage());
    }

    /** A Bigo load error as a project error. */
    public static MediationError fromBigo(sg.bigo.ads.api.AdError error) {
        return new MediationError(0, error.getMessage());
    }

    /** A Pangle error as a project error: code 0 with the SDK message, or with the SDK code if no message. */
    public static MediationError fromPangle(int code, String message) {
        return new MediationError(0, message != null ? message : "Pangle error " + code);
    }

    /** Fails the request, if still waiting, with the Pangle error. */
    public static void failWithPangleError(MediationRequest callback, int code, String message) {
        if (callback != null) {
            callback.onLoadFailed(fromPangle(code, message));
        }
    }

    /** A Mintegral error message as a project error. */
    public static MediationError fromMintegral(String message) {
        if (message != null && message.toLowerCase(Locale.ROOT).contains("no fill")) {
            return MediationError.NO_FILL;
        }
        return new MediationError(0, message);
    }

    /** A Google load error as a project error: the bridge's own errors keep code and message. */
    public static MediationError fromGoogle(LoadFailure error) {
        if ("com.velvovik".equals(error.domain)) {
            return new MediationError(error.code, error.message);
        }
        // Google no-fill and mediation no-fill
        if (error.code == 3 || error.code == 9) {
            return MediationError.NO_FILL;
        }
        return new MediationError(0, error.message);
    }

    /** A Unity banner load or show error as a project error. */
    public static MediationError fromUnity(UnityAdsError error) {
        return new MediationError(0, error.getMessage());
    }
}
