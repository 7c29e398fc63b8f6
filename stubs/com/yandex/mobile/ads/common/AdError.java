// Stand-in for Yandex Mobile Ads (not the real SDK): an ad that failed to show.
package com.yandex.mobile.ads.common;

public class AdError {

    public String getDescription() {
        return null;
    }
}
