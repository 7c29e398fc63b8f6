// Puts one screen into the pay container with the navigator's fade animations.
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.eg.deathpark2.R;

/**
 * Receives the FragmentTransaction as an untyped argument and adds one replace operation to it.
 */
public final class FragmentTransactionAction implements Transformer {
    public final FragmentNavigator navigator;
    public final Fragment fragment;

    public FragmentTransactionAction(FragmentNavigator navigator, Fragment fragment, int kind) {
        this.navigator = navigator;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object transaction) {
        // Animations must be set before replace, since a transaction applies the custom animations
        // current when an operation is added.
        FragmentNavigator.setFadeAnimations(navigator, (FragmentTransaction) transaction);
        ((FragmentTransaction) transaction)
                .replace(R.id.sdk_pay_pay_container, fragment, fragment.getClass().getSimpleName());
        return UnitInstance.INSTANCE;
    }
}
