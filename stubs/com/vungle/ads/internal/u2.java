// Stand-in for Vungle SDK internals (not the real SDK): the forwarded init call (no effect here).
package com.vungle.ads.internal;

import android.content.Context;
import unnamed.CompletionCallback;

public class u2 {

    public static void a(u2 target, Context context, String appId, CompletionCallback callback) {
    }
}
