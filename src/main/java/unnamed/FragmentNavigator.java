/*
 * Pushes payment-flow screens as fragments onto the child fragment manager of a host fragment.
 * Each show method builds a fragment, puts its arguments in a bundle and passes it to
 * addFragmentWithBackStack. That method lets a transformer configure the transaction, then adds a
 * back-stack entry named after the fragment class and commits. The host fragment field must be set
 * first: while it is null, getFragmentManager returns null and every fragment navigation call does
 * nothing. showPurchaseInfo and showPurchaseResult can instead pop the whole back stack and hand
 * their data to a listener that holds the navigator weakly, while openUrl starts an external view
 * intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.eg.deathpark2.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Url;

public final class FragmentNavigator {

    /**
     * Used only by openUrl to start activities.
     */
    public final Context context;

    /**
     * Host fragment whose child fragment manager receives every transaction; while it is null, all
     * fragment navigation is a no-op.
     */
    public PayHostFragment fragment;

    public FragmentNavigator(Context context) {
        this.context = context;
    }

    /**
     * Uses fade-in for enter and fade-out for exit, pop-enter and pop-exit; navigator.getClass()
     * throws NullPointerException if the navigator is null.
     */
    public static final void setFadeAnimations(FragmentNavigator navigator, androidx.fragment.app.FragmentTransaction transaction) {
        navigator.getClass();
        transaction.setCustomAnimations(R.anim.sdk_pay_anim_fade_in, R.anim.sdk_pay_anim_fade_out, R.anim.sdk_pay_anim_fade_out, R.anim.sdk_pay_anim_fade_out);
    }

    /**
     * Using the child manager keeps the pushed screens inside the host fragment rather than in the
     * activity's own back stack.
     */
    public final androidx.fragment.app.FragmentManager getFragmentManager() {
        Fragment fragment = this.fragment;
        if (fragment != null) {
            return fragment.getChildFragmentManager();
        }
        return null;
    }

    /**
     * The transformer runs before the back-stack check so it can set animations and add the
     * fragment; the fragment itself only supplies the entry name, for example "AuthFragment". If
     * the transaction refuses back-stack entries, Errors.illegalState is called and nothing is
     * committed. commitAllowingStateLoss still commits after the host state is saved, but that
     * transaction can be lost when the state is restored.
     */
    public final void addFragmentWithBackStack(Fragment fragment, Transformer transformer) {
        androidx.fragment.app.FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();

            transformer.invoke(transaction);

            String simpleName = fragment.getClass().getSimpleName();
            if (transaction.isAddToBackStackAllowed()) {
                transaction.addToBackStack(simpleName);
                transaction.commitAllowingStateLoss();
                return;
            }
            Errors.illegalState("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    /**
     * Any failure, such as no activity handling the URI, is swallowed, so the caller gets no
     * signal that nothing opened.
     */
    public final void openUrl(String url) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // Needed when the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
        } catch (Throwable unused) {
        }
    }

    /**
     * url.getClass() fails fast on null; unlike the payment screens, the whole Url object is
     * stored under "authUrl" rather than its string value.
     */
    public final void showAuthScreen(Url url) {
        url.getClass();
        Fragment fragment = new AuthFragment();
        fragment.setArguments(BundleUtils.bundleOf(new KeyValuePair("authUrl", url)));
        addFragmentWithBackStack(fragment, new PayLambdaDispatcher(27, this, fragment));
    }

    /**
     * bindingId is stored as given with no null check.
     */
    public final void showBindingDetails(String bindingId) {
        BindingDetailsFragment fragment = new BindingDetailsFragment();
        fragment.setArguments(BundleUtils.bundleOf(new KeyValuePair("bindingIdKey", bindingId)));
        addFragmentWithBackStack(fragment, new PayLambdaDispatcher(24, this, fragment));
    }

    /**
     * bindingId is wrapped in BindingId before bundling, while purchaseId goes in as is and is
     * null-checked first.
     */
    public final void showBindingScreen(String bindingId, PurchaseId purchaseId) {
        purchaseId.getClass();
        Fragment bindingFragment = new BindingFragment();
        KeyValuePair bindingIdPair = new KeyValuePair("bindingId", new BindingId(bindingId));
        KeyValuePair purchaseIdPair = new KeyValuePair("purchaseId", purchaseId);

        bindingFragment.setArguments(BundleUtils.bundleOf(bindingIdPair, purchaseIdPair));

        addFragmentWithBackStack(bindingFragment, new PayLambdaDispatcher(26, this, bindingFragment));
    }

    public final void showPaymentScreen(Url url) {
        Fragment fragment = new PaymentWebFragment();
        fragment.setArguments(BundleUtils.bundleOf(new KeyValuePair("paymentUrl", url.getValue())));
        addFragmentWithBackStack(fragment, new PayLambdaDispatcher(23, this, fragment));
    }

    /**
     * Same argument key and dispatcher code 23 as showPaymentScreen; only the fragment class
     * differs.
     */
    public final void showPaymentUrlScreen(Url url) {
        Fragment fragment = new PaymentUrlFragment();
        fragment.setArguments(BundleUtils.bundleOf(new KeyValuePair("paymentUrl", url.getValue())));
        addFragmentWithBackStack(fragment, new PayLambdaDispatcher(23, this, fragment));
    }

    public final void showPurchaseConfirm(PurchaseId purchaseId) {
        purchaseId.getClass();
        Fragment fragment = new PurchaseConfirmFragment();
        fragment.setArguments(BundleUtils.bundleOf(new KeyValuePair("purchaseId", purchaseId)));
        addFragmentWithBackStack(fragment, new PayLambdaDispatcher(25, this, fragment));
    }

    /**
     * With an empty back stack the info screen is added directly through
     * FragmentTransactionAction; otherwise the purchase id goes to a BackStackPopListener, with
     * mode 1, and the whole stack is popped.
     */
    public final void showPurchaseInfo(PurchaseId purchaseId) {
        androidx.fragment.app.FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            int backStackCount = fragmentManager.getBackStackEntryCount();
            if (backStackCount == 0) {
                PurchaseInfoFragment fragment = new PurchaseInfoFragment();
                fragment.setArguments(BundleUtils.bundleOf(new KeyValuePair("purchaseId", purchaseId)));
                addFragmentWithBackStack(fragment, new FragmentTransactionAction(this, fragment, 0));
                return;
            }
            // The navigator is held weakly, so the listener left registered on the manager does
            // not keep it reachable.
            WeakReference weakReference = new WeakReference(this);

            BackStackPopListener listener = new BackStackPopListener(fragmentManager, weakReference, purchaseId, 1);

            // The listener is registered before popping because popBackStack is asynchronous, so
            // it sees the change when the pop runs.
            fragmentManager.addOnBackStackChangedListener(listener);

            // A null name with POP_BACK_STACK_INCLUSIVE removes every back-stack entry, not just
            // the top one.
            fragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public final void showPurchaseResult(PurchaseResult purchaseResult, boolean popFirst) {
        androidx.fragment.app.FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // When popFirst is true the top entry is popped first and the listener shows the result
            // afterwards. When false the result is stacked on top.
            if (!popFirst) {
                Fragment fragment = new PurchaseResultFragment();
                fragment.setArguments(BundleUtils.bundleOf(new KeyValuePair("purchaseResult", purchaseResult)));
                addFragmentWithBackStack(fragment, new PayLambdaDispatcher(22, this, fragment));
                return;
            }
            WeakReference weakReference = new WeakReference(this);
            // Mode 0 here versus 1 in showPurchaseInfo tells the same listener type which payload
            // it carries.
            BackStackPopListener listener = new BackStackPopListener(fragmentManager, weakReference, purchaseResult, 0);
            fragmentManager.addOnBackStackChangedListener(listener);

            fragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public final void showPurchaseScreen(PurchaseId purchaseId) {
        purchaseId.getClass();
        PurchaseFragment fragment = new PurchaseFragment();
        fragment.setArguments(BundleUtils.bundleOf(new KeyValuePair("purchaseId", purchaseId)));
        addFragmentWithBackStack(fragment, new PayLambdaDispatcher(20, this, fragment));
    }

    /**
     * A null purchase id fails at getClass before any fragment is created; the status screen is
     * stacked on top without clearing the back stack.
     */
    public final void showPurchaseStatus(PurchaseId purchaseId) {
        purchaseId.getClass();
        PurchaseStatusFragment fragment = new PurchaseStatusFragment();
        fragment.setArguments(BundleUtils.bundleOf(new KeyValuePair("purchaseId", purchaseId)));
        addFragmentWithBackStack(fragment, new PayLambdaDispatcher(7, this, fragment));
    }
}
