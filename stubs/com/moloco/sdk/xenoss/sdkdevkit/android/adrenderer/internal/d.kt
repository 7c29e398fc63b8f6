// Stand-in for Moloco SDK (not the real SDK): the coroutine block that drives the live blurred video.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.b
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.j
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class d(val player: j, val view: b, completion: Continuation<*>?, flags: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
    }
}
