// Stand-in for the Maticoo SDK (not the real SDK): an empty banner view; a load fills a non-empty unit id on the main looper, and the first attach to a window reports the show.
package com.maticoo.sdk.ad.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.zmaticoo.sdk.base.common.MaticooIds;
import com.zmaticoo.sdk.flow.model.ComponentError;

import java.util.Map;

public class BannerAd extends FrameLayout {

    private final String unitId;
    private BannerAdListener listener;
    // Ids of the loaded ad until its show is reported
    private MaticooIds loadedIds;

    public BannerAd(Context context, BannerAdOptions options) {
        super(context);
        unitId = options.unitId;
    }

    public void setLocalExtra(Map<String, Object> extras) {
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(String bidResponse) {
        new Handler(Looper.getMainLooper()).post(() -> {
            BannerAdListener target = listener;
            if (target == null) return;
            MaticooIds ids = new MaticooIds(bidResponse != null, unitId, bidResponse);
            if (unitId == null || unitId.isEmpty()) {
                target.onBannerAdFailed(ids, new ComponentError(ComponentError.NO_FILL, "No fill"));
                return;
            }
            loadedIds = ids;
            target.onBannerAdReady(ids, this);
            if (isAttachedToWindow()) reportShow();
        });
    }

    public void destroy() {
        listener = null;
        loadedIds = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportShow();
    }

    private void reportShow() {
        MaticooIds ids = loadedIds;
        if (ids == null || listener == null) return;
        loadedIds = null;
        listener.onBannerAdShow(ids);
    }
}
