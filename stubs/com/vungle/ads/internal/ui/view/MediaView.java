// Stand-in for the Vungle (Liftoff) SDK (not the real SDK): the view a Vungle native ad plays its media in (empty here).
package com.vungle.ads.internal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class MediaView extends FrameLayout {

    // Kotlin's default-argument constructor; the callers pass (context, null, 0, 6, null)
    public MediaView(Context context, AttributeSet attrs, int defStyleAttr, int defaults,
            DefaultConstructorMarker marker) {
        super(context, attrs, defStyleAttr);
    }
}
