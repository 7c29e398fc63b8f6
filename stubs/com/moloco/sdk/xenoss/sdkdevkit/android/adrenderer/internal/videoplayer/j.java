// Stand-in for Moloco SDK (not the real SDK): a live video player giving its view.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import android.view.View;

public interface j {

    View R();

    void a(Object listener);

    void seekTo(long positionMs);
}
