/*
 * Every method has a default, so an implementer overrides only what it needs. Show events fall
 * through a chain: onAdShown and onAdFullScreenOpened call onAdShowed, which calls onAdLoaded.
 * Overriding onAdLoaded alone therefore catches all three, while overriding onAdShowed ends the
 * chain there.
 */
package com.velvovik.mediation.api;

import android.app.Activity;

import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.ContextService;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.sdk.AdType;

import unnamed.MediationError;

/** Receives the events of a loaded ad and gives the ad what it needs to show. */
public interface MediationAdListener {

    /** The activity to show in; without one the ad is told it failed (code 13). */
    default Activity getActivity(MediationBase ad) {
        // The service comes from getContextService, so an implementer can supply its own; a null
        // service is treated like having no activity.
        ContextService service = getContextService();
        Activity activity = service == null ? null : service.getCurrentActivity();
        if (activity == null) {
            // Called on the caller's thread before returning null, so callers need only stop on
            // null.
            onAdFailed(new MediationError(13, null), ad);
        }
        return activity;
    }

    default ContextService getContextService() {
        return Logger.contextService;
    }

    default String getServerCustomData() {
        return null;
    }

    default AdType getFormat() {
        return null;
    }

    default String getLogTag() {
        // Uses the runtime class, so each implementer gets its own tag without overriding.
        return getClass().getSimpleName();
    }

    default String getPlacement() {
        return null;
    }

    default String getRequestId() {
        return null;
    }

    /** The ad is on screen. */
    default void onAdLoaded(MediationAd ad) {
    }

    default void onAdShowed(MediationAd ad) {
        onAdLoaded(ad);
    }

    default void onAdShown(MediationAd ad) {
        onAdShowed(ad);
    }

    default void onAdFullScreenOpened(MediationAd ad) {
        onAdShowed(ad);
    }

    default void onAdImpression(MediationAd ad) {
    }

    default void onAdClicked(MediationAd ad) {
    }

    default void onAdFailed(MediationError error, MediationAd ad) {
    }

    default void onAdClosed(MediationAd ad) {
    }

    default void onAdDismissed(MediationAd ad) {
    }

    default void onAdExpired(MediationAd ad) {
    }

    default void onRewardGranted(MediationAd ad) {
    }
}
