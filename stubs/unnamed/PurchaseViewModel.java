// Stand-in for RuStore pay-sheet internals (not the real SDK): the purchase screen's state.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class PurchaseViewModel {
    public static final Set terminalStatuses = Collections.emptySet();

    public final AppComponent component;

    public PurchaseViewModel(AppComponent component) {
        this.component = component;
    }
}
