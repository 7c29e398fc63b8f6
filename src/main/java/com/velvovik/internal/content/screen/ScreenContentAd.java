package com.velvovik.internal.content.screen;

import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.sdk.AdType;

/** A full-screen content request; `renderer` is the renderer of the ad being shown. */
public class ScreenContentAd extends ContentAd {

    public Object renderer;

    public ScreenContentAd(AdType adType, String unitId) {
        super(adType, unitId);
    }
}
