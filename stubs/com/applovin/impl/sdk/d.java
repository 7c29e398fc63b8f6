// Stand-in for AppLovin SDK internals (not the real SDK): the forwarded calls of an internal ad cache (no effect here).
package com.applovin.impl.sdk;

import java.io.File;

public class d {

    public static void a(d target, com.applovin.impl.sdk.ad.b ad, b listener) {
    }

    public static void b(d target, File file, c request, a listener) {
    }

    public static class a {
    }

    public static class b {
    }

    public static class c {
    }
}
