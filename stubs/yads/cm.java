// Stand-in for Yandex Mobile Ads internals (not the real SDK): an audio position listener; the call forwarded here does nothing.
package yads;

public class cm {

    public void a(long positionMs) {
    }
}
