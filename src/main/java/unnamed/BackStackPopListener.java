// Once the back stack has been popped, shows the result (kind 0) or the purchase info (kind 1).
package unnamed;

import androidx.fragment.app.FragmentManager;
import java.lang.ref.WeakReference;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Holds the navigator only weakly, so a navigator gone before the pop turns the callback into a
 * no-op.
 */
public final class BackStackPopListener implements FragmentManager.OnBackStackChangedListener {
    public final FragmentManager fragmentManager;
    public final WeakReference navigatorRef;
    public final Object value;
    public final int kind;

    public BackStackPopListener(FragmentManager fragmentManager, WeakReference navigatorRef, Object value, int kind) {
        this.fragmentManager = fragmentManager;
        this.navigatorRef = navigatorRef;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onBackStackChanged() {
        // Removing itself first makes it one-shot: later back stack changes do not show the screen
        // again.
        fragmentManager.removeOnBackStackChangedListener(this);
        FragmentNavigator navigator = (FragmentNavigator) navigatorRef.get();
        if (navigator == null) {
            return;
        }
        if (kind == 0) {
            // Any kind other than 0 is cast to a purchase id, so value must match kind or the cast
            // throws ClassCastException.
            navigator.showPurchaseResult((PurchaseResult) value, false);
        } else {
            navigator.showPurchaseInfo((PurchaseId) value);
        }
    }
}
