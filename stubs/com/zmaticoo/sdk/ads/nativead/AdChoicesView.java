// Stand-in for the Maticoo SDK (not the real SDK): the AdChoices badge of a native ad (empty here).
package com.zmaticoo.sdk.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class AdChoicesView extends FrameLayout {

    public AdChoicesView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd ad) {
    }
}
