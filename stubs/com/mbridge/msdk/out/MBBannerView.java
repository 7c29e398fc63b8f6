// Stand-in for the Mintegral SDK (not the real SDK): an empty banner view; a load answers its listener on the main looper (a fill for a non-empty unit id, with the unit id as creative id; a no-fill error for an empty one); the first attach to a window after a fill reports the impression; release frees it.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MBBannerView extends FrameLayout {

    private String unitId;
    private String creativeId;
    private BannerAdListener listener;
    private boolean impressionPending;

    public MBBannerView(Context context) {
        super(context);
    }

    public void init(String placementId, String unitId) {
        this.unitId = unitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        loadFromBid(null);
    }

    public void loadFromBid(String bidToken) {
        new Handler(Looper.getMainLooper()).post(() -> {
            BannerAdListener target = listener;
            if (target == null) return;
            if (unitId == null || unitId.isEmpty()) {
                target.onLoadFailed(new MBridgeIds(), "No fill");
                return;
            }
            creativeId = unitId;
            impressionPending = true;
            target.onLoadSuccessed(new MBridgeIds());
            if (isAttachedToWindow()) reportImpression();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportImpression();
    }

    private void reportImpression() {
        BannerAdListener target = listener;
        if (!impressionPending || target == null) return;
        impressionPending = false;
        target.onLogImpression(new MBridgeIds());
    }

    public String getCreativeIdWithUnitId() {
        return creativeId;
    }

    public void release() {
        listener = null;
        removeAllViews();
    }
}
