package unnamed;

public final class Checks {
    // Position-index check: start..end must be a range inside 0..size.
    public static void checkBounds(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("Range [" + start + ", " + end + ") out of bounds for length " + size);
        }
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }
}
