// Stand-in for the Pangle SDK (not the real SDK): the result of a load.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdLoadListener {

    void onAdLoaded(PAGNativeAd ad);

    void onError(int code, String message);
}
