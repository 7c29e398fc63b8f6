/*
 * Callbacks a content request's loader uses to report a loaded ad, rendered content or a load
 * failure, plus a log tag.
 */
package com.velvovik.mediation.api;

import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationContent;
import com.velvovik.mediation.core.MediationRequest;

import unnamed.MediationError;

/** Receives the result of a content request. */
public interface MediationLoadListener {

    String getLogTag();

    void onAdRendered(ContentAd request, MediationContent content);

    void onAdLoaded(MediationRequest request, MediationAd ad);

    void onLoadFailed(MediationRequest request, MediationError error);
}
