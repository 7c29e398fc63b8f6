package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Branches {
    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
