// Stand-in for RuStore pay-sheet internals (not the real SDK): a subscription's periods.
package unnamed;

import java.util.List;

public final class SubscriptionInfo {
    public final List periods;

    public SubscriptionInfo(List periods) {
        this.periods = periods;
    }
}
