package com.velvovik.mediation.core;

/** A full-screen load request. */
public interface BaseLoadCallback extends LoadCallback {
}
