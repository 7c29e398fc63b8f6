// Stand-in for Jetpack Compose internals (not the real SDK): dp value helpers.
package unnamed;

public final class DpUnits {
    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String format(float value) {
        return value + ".dp";
    }
}
