package com.velvovik.adapters.yango;

import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.MediationBase;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.ImpressionData;

/** Helpers for ads served by Yandex Mobile Ads. */
public final class YangoUtils {

    /** The creative id of a Yandex ad, null if the ad has no info. */
    public static String creativeId(AdInfo info) {
        return info == null ? null : info.getCreativeId();
    }

    /** Reports a Yandex impression to the ad's listener; the data may be null. */
    public static void onImpression(MediationBase ad, ImpressionData data) {
        MediationAdListener listener = ad.getListener();
        if (listener != null) {
            listener.onAdImpression(ad);
        }
    }
}
