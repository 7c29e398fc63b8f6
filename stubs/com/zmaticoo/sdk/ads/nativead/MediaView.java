// Stand-in for the Maticoo SDK (not the real SDK): the container a native ad draws its media into.
package com.zmaticoo.sdk.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }
}
