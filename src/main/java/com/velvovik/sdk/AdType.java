/*
 * Ad formats, each with a short display label; isBanner groups the three inline sizes.
 */
package com.velvovik.sdk;

/** Ad format of a request or an ad. */
public enum AdType {
    BANNER("Banner"),
    MEDIUM_RECTANGLE("MREC"),
    INLINE_BANNER("Inline"),
    NATIVE("Native"),
    INTERSTITIAL("Interstitial"),
    REWARDED("Rewarded"),
    APP_OPEN("AppOpen");

    public final String label;

    AdType(String label) {
        this.label = label;
    }

    /**
     * Only BANNER, MEDIUM_RECTANGLE and INLINE_BANNER; NATIVE and the other formats give false.
     */
    public boolean isBanner() {
        return this == BANNER || this == MEDIUM_RECTANGLE || this == INLINE_BANNER;
    }
}
