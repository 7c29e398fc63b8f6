// Stand-in for Yandex Mobile Ads (not the real SDK): the information of a loaded ad.
package com.yandex.mobile.ads.common;

public class AdInfo {

    public String getCreativeId() {
        return null;
    }
}
