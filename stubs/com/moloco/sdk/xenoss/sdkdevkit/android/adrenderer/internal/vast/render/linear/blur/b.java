// Stand-in for Moloco SDK (not the real SDK): the blurred video background layer and its state.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur;

import android.content.Context;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.j;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public class b extends FrameLayout {

    public Runnable p;
    public j n;
    public Function0<Object> g;
    public float j;
    public float k;
    public TextureView m;
    public Object c;
    public long r;
    public CoroutineScope o;

    public b(Context context) {
        super(context);
    }

    public void c(TextureView view) {
    }

    public void a() {
    }
}
