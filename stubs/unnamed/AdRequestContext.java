// Stand-in for Yandex Mobile Ads internals (not the real SDK): an ad request context.
package unnamed;

public class AdRequestContext {
}
