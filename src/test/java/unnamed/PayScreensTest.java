/*
 * Hosts a PayHostFragment in a real FragmentActivity and drives FragmentNavigator through its
 * screens. On the child fragment manager it checks which fragment sits in the pay container, with
 * its tag, argument, back-stack entry name and enter animation. Info and result screens can clear
 * the stack first, and openUrl starts a view intent without failing when nothing can handle it.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.*;
import com.eg.deathpark2.R;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import ru.rustore.sdk.pay.model.*;

/** FragmentNavigator shows the pay screens in a real FragmentActivity. */
@RunWith(RobolectricTestRunner.class)
public class PayScreensTest {
    private FragmentActivity activity;
    private FragmentNavigator nav;
    private FragmentManager fm;
    private final PurchaseId pid = new PurchaseId("p1");
    private final Url url = new Url("https://pay.test/page");

    @Before
    public void host() throws Exception {
        // setupActivity takes the activity through create, start and resume so fragments can be
        // attached.
        activity = Robolectric.setupActivity(FragmentActivity.class);
        nav = new FragmentNavigator(activity);
        nav.fragment = new PayHostFragment();
        // commitNow attaches the host at once, so its child fragment manager exists when read on
        // the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, nav.fragment).commitNow();
        fm = nav.fragment.getChildFragmentManager();
    }

    // The screen is on top of the container, tagged by its dispatcher case, with the fade animations and a
    // back-stack entry named after it.
    private void expectTop(Class<?> screen, String tag, String argument) throws Exception {
        // Navigator commits run later on the main looper; idling runs them before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment top = fm.findFragmentById(R.id.sdk_pay_pay_container);
        assertEquals(screen, top.getClass());
        assertSame(top, fm.findFragmentByTag(tag));
        assertTrue(top.requireArguments().containsKey(argument));
        // The newest back-stack entry describes the screen just shown.
        FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1);
        assertEquals(screen.getSimpleName(), entry.getName());
        // Reads the private enter animation field by reflection, which works because the
        // back-stack entry is a FragmentTransaction subclass.
        Field enter = FragmentTransaction.class.getDeclaredField("mEnterAnim");
        enter.setAccessible(true);
        assertEquals(R.anim.sdk_pay_anim_fade_in, enter.getInt(entry));
    }

    @Test
    public void showsEachScreenWithBackStackEntry() throws Exception {
        nav.showAuthScreen(url);
        expectTop(AuthFragment.class, "AuthWebFragment", "authUrl");
        nav.showBindingScreen("b1", pid);
        expectTop(BindingFragment.class, "PaySheetLoadingFragment", "bindingId");
        nav.showBindingDetails("b1");
        expectTop(BindingDetailsFragment.class, "PaymentWaitingFragment", "bindingIdKey");
        nav.showPaymentScreen(url);
        expectTop(PaymentWebFragment.class, "PaymentWebFragment", "paymentUrl");
        nav.showPaymentUrlScreen(url);
        expectTop(PaymentUrlFragment.class, "PaymentWebFragment", "paymentUrl");
        nav.showPurchaseScreen(pid);
        expectTop(PurchaseFragment.class, "PaymentErrorFragment", "purchaseId");
        nav.showPurchaseConfirm(pid);
        expectTop(PurchaseConfirmFragment.class, "PaymentMethodsFragment", "purchaseId");
        nav.showPurchaseStatus(pid);
        expectTop(PurchaseStatusFragment.class, "PurchaseStatusFragment", "purchaseId");
        nav.showPurchaseResult(new PurchaseResult(), false);
        expectTop(PurchaseResultFragment.class, "PurchaseResultFragment", "purchaseResult");
        // Each of the nine screens added one entry.
        assertEquals(9, fm.getBackStackEntryCount());
    }

    @Test
    public void infoAndResultPopTheStackFirst() throws Exception {
        nav.showPurchaseInfo(pid);
        expectTop(PurchaseInfoFragment.class, "PurchaseInfoFragment", "purchaseId");
        nav.showPurchaseScreen(pid);
        nav.showPurchaseStatus(pid);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, fm.getBackStackEntryCount());
        // popBackStack(null, POP_BACK_STACK_INCLUSIVE), as in the first commit: the whole stack goes.
        nav.showPurchaseInfo(pid);
        expectTop(PurchaseInfoFragment.class, "PurchaseInfoFragment", "purchaseId");
        // After the clear, the info screen adds back its own single entry.
        assertEquals(1, fm.getBackStackEntryCount());
        nav.showPurchaseResult(new PurchaseResult(), true);
        expectTop(PurchaseResultFragment.class, "PurchaseResultFragment", "purchaseResult");
        // A result shown with true also clears the stack first, leaving only its own entry.
        assertEquals(1, fm.getBackStackEntryCount());
    }

    @Test
    public void openUrlStartsViewAndSwallowsFailure() {
        nav.openUrl("https://pay.test/x");
        Intent started = shadowOf(activity).getNextStartedActivity();
        // openUrl starts an ACTION_VIEW intent carrying the given address.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://pay.test/x", started.getDataString());
        // With activity checking on, starting an intent that no activity matches throws, so the
        // next call passes only if openUrl catches that failure.
        shadowOf(activity.getApplication()).checkActivities(true);
        // Uses the application as context, with nothing registered to handle the address.
        new FragmentNavigator(activity.getApplication()).openUrl("https://pay.test/y");
    }
}
