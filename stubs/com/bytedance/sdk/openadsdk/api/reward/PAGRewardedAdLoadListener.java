// Stand-in for the Pangle SDK (not the real SDK): the result of a load.
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdLoadListener {

    void onAdLoaded(PAGRewardedAd ad);

    void onError(int code, String message);
}
