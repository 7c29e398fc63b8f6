package com.velvovik.mediation.core;

/** A request whose loader reports one loaded ad. */
public interface LoadCallback extends MediationRequest {

    void onLoaded(MediationAd ad);
}
