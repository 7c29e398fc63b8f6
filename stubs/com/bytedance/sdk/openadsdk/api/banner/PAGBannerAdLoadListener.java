// Stand-in for the Pangle SDK (not the real SDK): the result of a load.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdLoadListener {

    void onAdLoaded(PAGBannerAd ad);

    void onError(int code, String message);
}
