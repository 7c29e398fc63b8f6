// Stand-in for RuStore pay-sheet internals (not the real SDK): a stored session entry.
package unnamed;

public final class SessionData {
    public SessionData(String key, String value) {
    }
}
