package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Marks a branch no value should reach. */
public final class Util {

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
