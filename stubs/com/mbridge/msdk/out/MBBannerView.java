// Stand-in for the Mintegral SDK (not the real SDK): an empty banner view; release frees it.
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.FrameLayout;

public class MBBannerView extends FrameLayout {

    public MBBannerView(Context context) {
        super(context);
    }

    // The stand-in shows no creative
    public String getCreativeIdWithUnitId() {
        return null;
    }

    public void release() {
        removeAllViews();
    }
}
