// Stand-in for Yandex Mobile Ads internals (not the real SDK): a response listener.
package unnamed;

public class ResponseListener {
}
