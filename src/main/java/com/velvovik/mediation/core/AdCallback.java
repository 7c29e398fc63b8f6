package com.velvovik.mediation.core;

/** A request for a bid token. */
public interface AdCallback extends BidTokenRequest {
}
