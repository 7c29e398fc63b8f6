package com.velvovik.mediation.core;

/** A load request answered with onSuccess. */
public interface AdLoadRequest extends LoadCallback {

    void onSuccess(MediationAd ad);
}
