package com.velvovik.mediation.core;

/** A request loaded through the Google bridge. */
public interface CASCallback extends MediationRequest {
}
