// Stand-in for the Maticoo SDK (not the real SDK): an internal request helper that a forwarded task calls (plain body).
package com.zmaticoo.sdk.base.common;

public class b {

    public void a(c callback, Object extra, String first, String second) {
    }
}
