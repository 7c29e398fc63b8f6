/*
 * Lets a MediationContent carry the BridgeLoadState that BridgeUtils.applyLoadedAd reads once and
 * then resets to null.
 */
package com.velvovik.adapters.google.core;

import androidx.annotation.Nullable;

import com.velvovik.mediation.core.MediationContent;

public interface BridgeStateHolder extends MediationContent {

    void setLoadState(@Nullable BridgeLoadState state);

    @Nullable
    BridgeLoadState getLoadState();
}
