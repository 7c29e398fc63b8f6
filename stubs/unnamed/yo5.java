// Stand-in for RuStore pay-sheet internals (not the real SDK): an API request: path, method and body.
package unnamed;

public final class yo5 {
    public final String path;
    public final String body;

    public yo5(String path, lx0 method, String body) {
        this.path = path;
        this.body = body;
    }
}
