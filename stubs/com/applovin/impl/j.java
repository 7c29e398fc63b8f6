// Stand-in for AppLovin SDK internals (not the real SDK): the forwarded call of an internal reporter (no effect here).
package com.applovin.impl;

public class j {

    public static void a(j target, b listener, String first, String second) {
    }

    public static class b {
    }
}
