// Stand-in for RuStore pay-sheet internals (not the real SDK): builds network requests.
package unnamed;

public final class RequestFactory {
}
