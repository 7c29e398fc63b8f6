// Stand-in for RuStore pay-sheet internals (not the real SDK): an API response text.
package unnamed;

public final class ApiResponse {
    public final String body;

    public ApiResponse(String body) {
        this.body = body;
    }
}
