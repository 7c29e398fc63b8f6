// Stand-in for RuStore pay-sheet internals (not the real SDK): the parameters of a native API session.
package unnamed;

public final class SessionParams {
    public final String token;
    public final String extra;

    public SessionParams(String token, String extra) {
        this.token = token;
        this.extra = extra;
    }
}
