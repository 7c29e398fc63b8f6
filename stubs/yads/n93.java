// Stand-in for Yandex Mobile Ads internals (not the real SDK): an SDK internal; the call forwarded here does nothing.
package yads;

public class n93 {

    public void a(xk2 first, r93 second) {
    }
}
