package com.velvovik.mediation.core;

/** A network-side loader working on a request. */
public interface MediationHandler {
}
