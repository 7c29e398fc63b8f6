package unnamed;

public final class Constants {
    // Marks "no value collected yet"; distinct from null, which is a valid value.
    public static final Object NO_VALUE = new Object();
    // Unboxed ordinal (ordinal + 1) of the TV device category in OutputSwitchMap.
    public static final int TV_OUTPUT = 1;
}
