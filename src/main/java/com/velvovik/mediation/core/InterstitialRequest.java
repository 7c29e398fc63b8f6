package com.velvovik.mediation.core;

/** An interstitial load request. */
public interface InterstitialRequest extends ScreenAdRequest {
}
