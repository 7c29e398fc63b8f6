// Stand-in for AppLovin SDK internals (not the real SDK): the forwarded call of an internal store (no effect here).
package com.applovin.impl.sdk;

public class o {

    public static void a(o target, Long key, Object value) {
    }
}
