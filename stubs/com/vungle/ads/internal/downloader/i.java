// Stand-in for Vungle SDK internals (not the real SDK): the forwarded call of the asset downloader (no effect here).
package com.vungle.ads.internal.downloader;

public class i {

    public static void a(i target, l request, e listener) {
    }
}
