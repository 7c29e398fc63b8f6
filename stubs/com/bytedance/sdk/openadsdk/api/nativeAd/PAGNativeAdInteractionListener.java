// Stand-in for the Pangle SDK (not the real SDK): events of a shown ad.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdInteractionListener {

    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
