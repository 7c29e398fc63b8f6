// Stand-in for Yandex Mobile Ads internals (not the real SDK): an SDK internal; the call forwarded here does nothing.
package yads;

import unnamed.AdRequestContext;

public class t61 {

    public static void a(AdRequestContext target, t61 first, String second, o61 third) {
    }
}
