/*
 * Adds only the PAGAppOpenAdLoadListener interface to PangleBaseLoadListener, whose constructor
 * receives the BaseLoadCallback.
 */
package com.velvovik.adapters.pangle;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.velvovik.mediation.core.BaseLoadCallback;

public final class PangleAppOpenAdLoadListener extends PangleBaseLoadListener implements PAGAppOpenAdLoadListener {

    public PangleAppOpenAdLoadListener(BaseLoadCallback callback) {
        super(callback);
    }
}
