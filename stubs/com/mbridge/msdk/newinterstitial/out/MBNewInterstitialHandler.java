// Stand-in for the Mintegral SDK (not the real SDK): an interstitial; a load answers its listener on the main looper (campaign then resources for a non-empty unit id, a no-fill error for an empty one); show reports the show, then the close, or a show failure before a fill.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public class MBNewInterstitialHandler {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String unitId;
    private NewInterstitialListener listener;
    private boolean ready;

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
        this.unitId = unitId;
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        MAIN.post(() -> {
            NewInterstitialListener target = listener;
            if (target == null) return;
            if (unitId == null || unitId.isEmpty()) {
                target.onResourceLoadFail(new MBridgeIds(), "No fill");
                return;
            }
            ready = true;
            target.onLoadCampaignSuccess(new MBridgeIds());
            target.onResourceLoadSuccess(new MBridgeIds());
        });
    }

    public void show() {
        MAIN.post(() -> {
            NewInterstitialListener target = listener;
            if (target == null) return;
            if (!ready) {
                target.onShowFail(new MBridgeIds(), "Not ready");
                return;
            }
            ready = false;
            target.onAdShow(new MBridgeIds());
            target.onAdClose(new MBridgeIds(), new RewardInfo());
        });
    }
}
