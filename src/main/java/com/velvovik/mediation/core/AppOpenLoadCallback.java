package com.velvovik.mediation.core;

/** An app-open load request. */
public interface AppOpenLoadCallback extends LoadCallback {
}
