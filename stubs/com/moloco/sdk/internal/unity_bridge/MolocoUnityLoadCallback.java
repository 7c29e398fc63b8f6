// Stand-in for Moloco SDK internals (not the real SDK): the load callback of its Unity bridge.
package com.moloco.sdk.internal.unity_bridge;

public interface MolocoUnityLoadCallback {

    void onAdLoadFailed(String adUnitId, String reason);
}
