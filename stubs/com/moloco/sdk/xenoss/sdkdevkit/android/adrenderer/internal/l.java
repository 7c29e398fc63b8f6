// Stand-in for Moloco SDK (not the real SDK): an ad renderer that can be destroyed.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class l {

    public void destroy() {
    }
}
