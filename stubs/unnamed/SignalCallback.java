// Stand-in for Google Mobile Ads SDK internals (not the real SDK): signal (bid token) callback.
package unnamed;

public interface SignalCallback {
}
