// Stand-in for the Mintegral SDK (not the real SDK): a native load answers its listener on the main looper: one campaign for a non-empty unit id, an error for an empty one.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MBNativeHandler {

    private final String unitId;
    private NativeListener.NativeAdListener listener;

    public MBNativeHandler(Map<String, Object> properties, Context context) {
        unitId = (String) properties.get("unit_id");
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("placement_id", placementId);
        properties.put("unit_id", unitId);
        return properties;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeListener.NativeAdListener target = listener;
            if (target == null) return;
            if (unitId == null || unitId.isEmpty()) {
                target.onAdLoadError("No fill");
                return;
            }
            target.onAdLoaded(Collections.singletonList(
                    new Campaign("Mintegral ad", "Ad for unit " + unitId, "Install", null, null)), 0);
        });
    }

    public String getCreativeIdWithUnitId() {
        return unitId;
    }

    public void release() {
        listener = null;
    }
}
