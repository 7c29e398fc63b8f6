package com.velvovik.mediation.core;

/** A rewarded interstitial load request. */
public interface RewardedInterstitialRequest extends ScreenAdRequest {
}
