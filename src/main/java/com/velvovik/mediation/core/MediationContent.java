package com.velvovik.mediation.core;

/** Content rendered for a request (a loader holding the request's bridge state). */
public interface MediationContent {
}
