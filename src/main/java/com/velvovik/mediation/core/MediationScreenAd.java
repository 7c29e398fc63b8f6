/*
 * A network ad shown full screen by showScreen with the given listener.
 */
package com.velvovik.mediation.core;

import com.velvovik.mediation.api.MediationAdListener;

/** A full-screen ad. */
public interface MediationScreenAd extends MediationAd {

    void showScreen(MediationAdListener listener);
}
