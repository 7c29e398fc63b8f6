package com.velvovik.mediation.core;

/** A request for a bid token. */
public interface BidTokenRequest extends MediationRequest {

    void onBidToken(String token);
}
