package unnamed;

public final class Checks {
    // Position-index check: start..end must be a range inside 0..size.
    public static void checkBounds(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("Range [" + start + ", " + end + ") out of bounds for length " + size);
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }

    // A size in pixels, rounded from a density-scaled float.
    public static int toPixels(float value) {
        return roundToInt(value);
    }
}
