// Stand-in for AppLovin SDK internals (not the real SDK): the forwarded calls of a full-screen ad (no effect here).
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.content.Context;
import com.applovin.impl.i;

public class MaxFullscreenAdImpl {

    public static void m(MaxFullscreenAdImpl target, String first, String second, Activity activity) {
    }

    public static void r(MaxFullscreenAdImpl target, Activity activity, Context context, i state) {
    }
}
