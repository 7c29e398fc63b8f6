// Stand-in for RuStore pay-sheet internals (not the real SDK): the API version.
package unnamed;

public final class ApiVersionProvider {
    public ApiVersionProvider(int kind) {
    }
}
