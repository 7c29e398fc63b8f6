// Stand-in for AppLovin SDK internals (not the real SDK): the forwarded calls of an internal view tracker (no effect here).
package com.applovin.impl;

import android.view.View;
import java.util.List;

public class k4 {

    public static void a(k4 target, String name, Runnable action) {
    }

    public static void f(k4 target, View view, List views) {
    }
}
