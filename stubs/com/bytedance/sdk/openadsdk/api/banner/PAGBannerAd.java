// Stand-in for the Pangle SDK (not the real SDK): a loaded banner and its view.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

public class PAGBannerAd {

    private PAGBannerAdInteractionListener listener;

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getBannerView() {
        return null;
    }

    public void destroy() {
        listener = null;
    }
}
