// Stand-in for the Maticoo SDK (not the real SDK): rewarded video loads fill a non-empty unit id on the main looper; show reports showed, rewarded, then closed.
package com.maticoo.sdk.ad.video;

import android.os.Handler;
import android.os.Looper;

import com.zmaticoo.sdk.ads.rewardads.MaticooRewardInfo;
import com.zmaticoo.sdk.base.common.MaticooIds;
import com.zmaticoo.sdk.flow.model.ComponentError;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RewardedVideoAd {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, RewardedVideoListener> LISTENERS = Collections.synchronizedMap(new HashMap<>());
    // Loaded and not yet shown ads, with their unit ids
    private static final Map<MaticooIds, String> READY = Collections.synchronizedMap(new HashMap<>());

    public static void setAdListener(String unitId, RewardedVideoListener listener) {
        LISTENERS.put(unitId, listener);
    }

    public static void loadAd(String unitId, Map extras) {
        loadAd(unitId, null, extras);
    }

    public static void loadAd(String unitId, String bidToken, Map extras) {
        MAIN.post(() -> {
            RewardedVideoListener listener = LISTENERS.get(unitId);
            if (listener == null) return;
            MaticooIds ids = new MaticooIds(bidToken != null, unitId, bidToken);
            if (unitId == null || unitId.isEmpty()) {
                listener.onRewardedVideoAdLoadFailed(ids, new ComponentError(ComponentError.NO_FILL, "No fill"));
                return;
            }
            READY.put(ids, unitId);
            listener.onRewardedVideoAdLoadSuccess(ids);
        });
    }

    public static boolean isReady(MaticooIds ids) {
        return READY.containsKey(ids);
    }

    public static void showAd(MaticooIds ids) {
        String unitId = READY.remove(ids);
        RewardedVideoListener listener = unitId != null ? LISTENERS.get(unitId) : null;
        if (listener == null) return;
        MAIN.post(() -> {
            listener.onRewardedVideoAdShowed(ids);
            listener.onRewardedVideoAdRewarded(ids, new MaticooRewardInfo());
            listener.onRewardedVideoAdClosed(ids);
        });
    }

    public static void destroy(String unitId) {
        READY.values().removeIf(id -> id.equals(unitId));
        LISTENERS.remove(unitId);
    }
}
