// Stand-in for the Pangle SDK (not the real SDK): an image of a native ad.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGImageItem {

    public String getImageUrl() {
        return null;
    }
}
