// Stand-in for AppLovin SDK internals (not the real SDK): the forwarded call of an internal error reporter (no effect here).
package com.applovin.impl;

public class s1 {

    public static void e(s1 target, String tag, String message, Throwable error) {
    }
}
