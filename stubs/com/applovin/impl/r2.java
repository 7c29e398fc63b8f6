// Stand-in for AppLovin SDK internals (not the real SDK): the forwarded call of an internal full-screen presenter (no effect here).
package com.applovin.impl;

import android.app.Activity;
import android.view.ViewGroup;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public class r2 {

    public static void c(r2 target, Activity activity, AppLovinFullscreenAdViewObserver observer, ViewGroup container) {
    }
}
