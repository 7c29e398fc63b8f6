package com.velvovik.mediation.core;

/** A rewarded load request. */
public interface RewardedLoadCallback extends LoadCallback {
}
