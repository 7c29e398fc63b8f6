/*
 * Callback that receives the AdSession of an ad impression.
 */
package com.velvovik.sdk;

import com.velvovik.internal.content.AdSession;

public interface AdImpressionListener {

    void onAdImpression(AdSession session);
}
