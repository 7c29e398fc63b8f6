// Stand-in for RuStore pay-sheet internals (not the real SDK): the API version.
package unnamed;

public final class ApiVersionProvider {
    public final int kind;

    public ApiVersionProvider(int kind) {
        this.kind = kind;
    }
}
