// Stand-in for Yandex Mobile Ads internals (not the real SDK): an SDK internal; the call forwarded here does nothing.
package yads;

import unnamed.AdRequestContext;
import unnamed.ResponseListener;

public class nn {

    public static void a(nn target, String first, AdRequestContext second, ResponseListener third) {
    }
}
