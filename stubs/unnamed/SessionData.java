// Stand-in for RuStore pay-sheet internals (not the real SDK): a stored session entry.
package unnamed;

public final class SessionData {
    public final String key;
    public final String value;

    public SessionData(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
