// Stand-in for Yandex Mobile Ads (not the real SDK): the information of a loaded ad.
package com.yandex.mobile.ads.common;

public class AdInfo {

    private final String creativeId;

    public AdInfo(String creativeId) {
        this.creativeId = creativeId;
    }

    public String getCreativeId() {
        return creativeId;
    }
}
