// Stand-in for RuStore pay-sheet internals (not the real SDK): writes a status code as text.
package unnamed;

public final class StatusCodes {
    public static String format(int code) {
        return String.valueOf(code);
    }
}
