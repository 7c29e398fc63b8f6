package com.velvovik.mediation.core;

/** A full-screen load request answered with onAdReady. */
public interface ScreenAdRequest extends MediationRequest {

    void onAdReady(MediationAd ad);
}
