package com.velvovik.mediation.core;

/** A rewarded load request. */
public interface RewardedAdRequest extends LoadCallback {
}
