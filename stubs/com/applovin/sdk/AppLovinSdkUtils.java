// Stand-in for the AppLovin SDK (not the real SDK): converts pixels to dp.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkUtils {

    public static int pxToDp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
