package com.moloco.sdk.internal.publisher;

import com.velvovik.internal.services.Logger;
import com.vungle.ads.VungleError;
import com.zmaticoo.sdk.flow.model.ComponentError;

import unnamed.MediationError;

/** Project helpers (not Moloco code) parked on this name. */
public final class j0 {

    /** Whether a message of this log priority from this source would be logged. */
    public static boolean x(Object source, int priority) {
        return Logger.isLoggable(priority);
    }

    /** A Maticoo load or show error as a project error. */
    public static MediationError C(ComponentError error) {
        if (error.getCode() == ComponentError.NO_FILL) {
            return MediationError.NO_FILL;
        }
        return new MediationError(0, error.getMessage());
    }

    /** A Vungle load or play error as a project error. */
    public static MediationError B(VungleError error) {
        return new MediationError(0, error.getMessage());
    }
}
