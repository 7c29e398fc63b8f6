// Stand-in for Yandex Mobile Ads internals (not the real SDK): an SDK internal; the call forwarded here does nothing.
package yads;

public class ns {

    public static void a(ns target, n8 first, f80 second) {
    }
}
