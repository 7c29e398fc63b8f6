// Stand-in for Moloco SDK (not the real SDK): the blur effect of the video background.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur;

import android.graphics.RenderEffect;
import android.graphics.Shader;

public final class a {

    public static RenderEffect a(float radiusX, float radiusY) {
        return RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.CLAMP);
    }
}
