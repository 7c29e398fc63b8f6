// Stand-in for the Maticoo SDK (not the real SDK): interstitial loads fill a non-empty unit id on the main looper; show reports displayed, then closed.
package com.maticoo.sdk.ad.interstitial;

import android.os.Handler;
import android.os.Looper;

import com.zmaticoo.sdk.base.common.MaticooIds;
import com.zmaticoo.sdk.flow.model.ComponentError;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class InterstitialAd {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, InterstitialAdListener> LISTENERS = Collections.synchronizedMap(new HashMap<>());
    // Loaded and not yet shown ads, with their unit ids
    private static final Map<MaticooIds, String> READY = Collections.synchronizedMap(new HashMap<>());

    public static void setAdListener(String unitId, InterstitialAdListener listener) {
        LISTENERS.put(unitId, listener);
    }

    public static void loadAd(String unitId, Map extras) {
        loadAd(unitId, null, extras);
    }

    public static void loadAd(String unitId, String bidToken, Map extras) {
        MAIN.post(() -> {
            InterstitialAdListener listener = LISTENERS.get(unitId);
            if (listener == null) return;
            MaticooIds ids = new MaticooIds(bidToken != null, unitId, bidToken);
            if (unitId == null || unitId.isEmpty()) {
                listener.onAdLoadFailed(ids, new ComponentError(ComponentError.NO_FILL, "No fill"));
                return;
            }
            READY.put(ids, unitId);
            listener.onAdLoadSuccess(ids);
        });
    }

    public static boolean isReady(MaticooIds ids) {
        return READY.containsKey(ids);
    }

    public static void showAd(MaticooIds ids) {
        String unitId = READY.remove(ids);
        InterstitialAdListener listener = unitId != null ? LISTENERS.get(unitId) : null;
        if (listener == null) return;
        MAIN.post(() -> {
            listener.onAdDisplayed(ids);
            listener.onAdClosed(ids);
        });
    }

    public static void destroy(String unitId) {
        READY.values().removeIf(id -> id.equals(unitId));
        LISTENERS.remove(unitId);
    }
}
