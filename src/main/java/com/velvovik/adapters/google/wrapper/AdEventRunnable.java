/*
 * Runnable posted by AdBridge that forwards one click, close or impression event to the bridge's
 * current AdEventCallback, and does nothing when none is set.
 */
package com.velvovik.adapters.google.wrapper;

import unnamed.AdEventCallback;

public final class AdEventRunnable implements Runnable {

    /**
     * The listener is read from the bridge when run executes, not when the task is made, so a
     * callback replaced or cleared in between is the one that counts.
     */
    public final AdBridge bridge;

    // 0: impression, 1: closed, other: clicked
    public final int eventType;

    public AdEventRunnable(AdBridge bridge, int type) {
        this.eventType = type;
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        // Any type other than 0 or 1 reports a click; AdBridge uses 2.
        switch (eventType) {
            case 0:
                AdEventCallback callback = bridge.listener;
                if (callback != null) {
                    callback.reportAdImpression();
                    return;
                }
                return;
            case 1:
                AdEventCallback closedCallback = bridge.listener;
                if (closedCallback != null) {
                    closedCallback.onAdClosed();
                    return;
                }
                return;
            default:
                AdEventCallback callback2 = bridge.listener;
                if (callback2 != null) {
                    callback2.reportAdClicked();
                    return;
                }
                return;
        }
    }

}
