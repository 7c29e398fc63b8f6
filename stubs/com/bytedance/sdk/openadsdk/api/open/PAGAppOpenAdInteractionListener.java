// Stand-in for the Pangle SDK (not the real SDK): events of a shown ad.
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener {

    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
