package com.velvovik.mediation.core;

/** A request that runs an auction of bids. */
public interface BiddingRequest extends MediationRequest {
}
