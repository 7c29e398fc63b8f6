// Stand-in for the Mintegral SDK (not the real SDK): a rewarded video; a load answers its listener on the main looper (load then video for a non-empty unit id, a no-fill error for an empty one); show reports the show, the completed video, then the close with a complete view, or a show failure before a fill.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MBRewardVideoHandler {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String unitId;
    private RewardVideoListener listener;
    private boolean ready;

    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        MAIN.post(() -> {
            RewardVideoListener target = listener;
            if (target == null) return;
            if (unitId == null || unitId.isEmpty()) {
                target.onVideoLoadFail(new MBridgeIds(), "No fill");
                return;
            }
            ready = true;
            target.onLoadSuccess(new MBridgeIds());
            target.onVideoLoadSuccess(new MBridgeIds());
        });
    }

    public void show() {
        MAIN.post(() -> {
            RewardVideoListener target = listener;
            if (target == null) return;
            if (!ready) {
                target.onShowFail(new MBridgeIds(), "Not ready");
                return;
            }
            ready = false;
            target.onAdShow(new MBridgeIds());
            target.onVideoComplete(new MBridgeIds());
            target.onAdClose(new MBridgeIds(), new RewardInfo());
        });
    }
}
