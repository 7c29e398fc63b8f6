// Stand-in for RuStore pay-sheet internals (not the real SDK): puts one screen into the pay container with the fade animations.
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.eg.deathpark2.R;

public final class FragmentTransactionAction implements Transformer {
    public final Fragment fragment;

    public FragmentTransactionAction(Fragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object transaction) {
        ((FragmentTransaction) transaction).setCustomAnimations(R.anim.sdk_pay_anim_fade_in, R.anim.sdk_pay_anim_fade_out, R.anim.sdk_pay_anim_fade_out, R.anim.sdk_pay_anim_fade_out)
                .replace(R.id.sdk_pay_pay_container, fragment, fragment.getClass().getSimpleName());
        return UnitInstance.INSTANCE;
    }
}
