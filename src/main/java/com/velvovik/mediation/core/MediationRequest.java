package com.velvovik.mediation.core;

import unnamed.MediationError;

/** A pending load request; a loader reports its result here. */
public interface MediationRequest {

    void onLoaded(MediationAd ad, Object extra);

    void onLoadFailed(MediationError error);
}
