// Stand-in for AppLovin SDK internals (not the real SDK): the forwarded getters of an internal ad (each passes its input through here).
package com.applovin.impl.sdk.ad;

import com.applovin.impl.m5;
import org.json.JSONArray;

public class b {

    public static Object a(b ad, m5 source) {
        return source;
    }

    public static Object c(b ad, m5 source) {
        return source;
    }

    public static Object d(b ad, m5 source) {
        return source;
    }

    public static Object r(b ad, m5 source) {
        return source;
    }

    public static Object u(b ad, m5 source) {
        return source;
    }

    public static Object v(b ad, m5 source) {
        return source;
    }

    public static Object w(b ad, m5 source) {
        return source;
    }

    public static Object x(b ad, m5 source) {
        return source;
    }

    public static Object z(b ad, m5 source) {
        return source;
    }

    public static Object C(b ad, m5 source) {
        return source;
    }

    public static Object E(b ad, m5 source) {
        return source;
    }

    public static Object t(b ad, JSONArray items) {
        return items;
    }
}
