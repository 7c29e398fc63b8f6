// Stand-in for the Pangle SDK (not the real SDK): the result of a load.
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdLoadListener {

    void onAdLoaded(PAGAppOpenAd ad);

    void onError(int code, String message);
}
