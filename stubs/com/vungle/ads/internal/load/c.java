// Stand-in for Vungle SDK internals (not the real SDK): the forwarded calls of an asset loader (no effect here).
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.l;
import java.io.File;

public class c {

    public static void a(File file, c loader, l request, i listener) {
    }

    public static void a(l request, i listener, c loader, com.vungle.ads.internal.downloader.c error) {
    }
}
