package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class BranchChecks {
    // Marks a when-branch that matched nothing.
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
