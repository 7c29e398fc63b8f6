// Stand-in for Yandex Mobile Ads internals (not the real SDK): an SDK internal; the call forwarded here does nothing.
package yads;

import java.util.Map;

public class ca {

    public static void a(q24 target, String first, Map second, de4 third) {
    }
}
