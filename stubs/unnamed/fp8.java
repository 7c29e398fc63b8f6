// Stand-in for RuStore metrics SDK internals (not the real SDK): writes a value into a message (as it is).
package unnamed;

public final class fp8 {
    public static String e(String value) {
        return value;
    }
}
