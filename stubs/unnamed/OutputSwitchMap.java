// Stand-in for Open Measurement SDK internals (not the real SDK): device category switch map (TV, mobile, other).
package unnamed;

public final class OutputSwitchMap {
    public static final int[] values = {1, 2, 3};
}
