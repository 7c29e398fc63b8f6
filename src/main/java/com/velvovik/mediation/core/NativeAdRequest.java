package com.velvovik.mediation.core;

/** A native load request. */
public interface NativeAdRequest extends MediationRequest {
}
