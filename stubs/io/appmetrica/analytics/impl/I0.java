// Stand-in for AppMetrica (not the real SDK): an SDK internal; the report forwarded here does nothing.
package io.appmetrica.analytics.impl;

public class I0 {

    public static void a(I0 target, String first, String second, String third) {
    }
}
