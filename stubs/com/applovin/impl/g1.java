// Stand-in for AppLovin SDK internals (not the real SDK): the forwarded calls of an internal click handler (no effect here).
package com.applovin.impl;

import android.app.Activity;
import android.net.Uri;
import androidx.browser.customtabs.CustomTabsSession;
import com.applovin.impl.adview.a;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import java.util.List;

public class g1 {

    public static void a(g1 target, List urls, CustomTabsSession session) {
    }

    public static void b(g1 target, h1 event, CustomTabsSession session) {
    }

    public static void c(g1 target, AppLovinNativeAdImpl ad, Activity activity, Uri uri) {
    }

    public static void d(g1 target, a view, Activity activity, Uri uri) {
    }
}
