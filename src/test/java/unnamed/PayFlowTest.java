/*
 * Drives payment cases of PayLambdaDispatcher with real view models and stores over the test
 * application. Case 4 launches an SBP bank app and logs analytics, and cases 8 and 16 build a
 * purchase status request and poll until timeout. Case 9 starts a native session, cases 12 and 10
 * log a purchase, store its invoice and build pending result data, and case 28 hands a result to
 * its handler. Returned singles are unwrapped with innermost to reach the object at their root.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.*;
import android.net.Uri;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import ru.rustore.sdk.pay.internal.purchase.domain.PurchaseStatusTimeoutException;
import ru.rustore.sdk.pay.model.*;

/** The payment flow cases of PayLambdaDispatcher (4, 8, 9, 10, 12, 16, 28). */
@RunWith(RobolectricTestRunner.class)
public class PayFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PurchaseId pid = new PurchaseId("p1");
    private final InvoiceId iid = new InvoiceId("i1");

    /**
     * Builds an SBP view model with the given status and with an active product purchase or none.
     * It then runs case 4 with a bank card whose scheme is bank100 and the QR link as payment URL.
     */
    private SbpPaymentViewModel sbp(int status, boolean active) {
        SbpPaymentViewModel vm = new SbpPaymentViewModel(new PaySheetAnalytics(new CommonParams(), new AnalyticsLogger()),
                new PurchaseStore(), new PaymentHandler(), new PurchaseEventBus(), new BankLauncher(new FragmentNavigator(app)));
        vm.status = status;
        vm.purchaseStore.repository.cache.activePurchase = active ? new ActivePurchase(new ProductPurchaseSource(), null) : null;
        new PayLambdaDispatcher(4, vm, new ProductCard(new ProductId("Bank"), new Url("https://b/i"), new PackageName("com.bank"),
                new Schema("bank100"))).invoke(new SbpPaymentParams(new Url("https://qr.nspk.ru/AS1"), iid, pid, "data"));
        return vm;
    }

    /**
     * Peels MappedSingle layers down to their source, then one ScheduledSingle layer if present,
     * returning the first object that is neither.
     */
    private static Object innermost(Object single) {
        while (single instanceof MappedSingle) {
            single = ((MappedSingle) single).source;
        }
        return single instanceof ScheduledSingle ? ((ScheduledSingle) single).source : single;
    }

    @Test
    public void sbpLaunchOpensTheBankApp() {
        ResolveInfo bank = new ResolveInfo();
        bank.activityInfo = new ActivityInfo();
        bank.activityInfo.packageName = "com.bank";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("bank100://qr.nspk.ru/AS1")), bank);
        SbpPaymentViewModel vm = sbp(7, true);
        assertNull(vm.error);
        assertEquals("PaySheetPaymentSBP.selected", vm.analytics.logger.lastEvent);
        // The parameters carry the resolved bank package, the status as rustore_payment and both
        // ids.
        assertEquals("{selectedBankName=com.bank, rustore_payment=7, invoiceId=i1, purchaseId=p1}", vm.analytics.logger.lastParams.params.toString());
        // A purchase-started event is posted for the purchase id.
        assertSame(pid, ((PurchaseStartedEvent) vm.purchaseEvents.lastEvent).purchaseId);
        assertEquals("bank100://qr.nspk.ru/AS1", shadowOf(app).getNextStartedActivity().getDataString());
        // Status 0 leaves rustore_payment out; no active purchase is reported.
        vm = sbp(0, false);
        assertFalse(vm.analytics.logger.lastParams.params.containsKey("rustore_payment"));
        // Without an active purchase the launch reports an invalid active purchase error.
        assertTrue(vm.error instanceof RuStorePaymentException.RuStorePayInvalidActivePurchase);
    }

    @Test
    public void sbpWithoutBankAppFails() {
        // No activity resolves the bank intent, so case 4 reports BankAppNotFoundError and starts
        // nothing.
        assertTrue(sbp(1, true).error instanceof BankAppNotFoundError);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void statusRequestChainAndPollingTimeout() {
        PurchaseRepository repo = new PurchaseRepository(new RequestExecutor(new RequestFactoryProvider(new RequestFactory())));
        MappedSingle chain = (MappedSingle) new PayLambdaDispatcher(8, new PurchaseStatusSource(repo), new StatusRequest(pid, List.of("a"), 2))
                .invoke(UnitInstance.INSTANCE);
        // Case 8 maps through the repository, and its innermost deferred single holds the request
        // type with purchase id, items and attempt.
        assertSame(repo, ((RepositoryLambda) chain.mapper).repository);
        StatusRequestType type = (StatusRequestType) ((DeferredSingle) innermost(chain)).source;
        assertEquals("p1 [a] 2", type.purchaseId.getValue() + " " + type.items + " " + type.attempt);
        // Billing never answers paid: polling ends without a status and reports the timeout.
        CancellableEmitter emitter = new CancellableEmitter();
        new PayLambdaDispatcher(16, new PurchaseStatusPoller(new Object()), pid).invoke(new StatusSink(emitter));
        assertTrue(emitter.error instanceof PurchaseStatusTimeoutException);
        assertTrue(emitter.completed);
    }

    @Test
    public void nativeSessionRefusesBlankToken() {
        NativeApiInteractor interactor = new NativeApiInteractor((SessionRepository) new AppComponent(app).sessionRepository.getValue());
        ApiResponse response = new ApiResponse("{}");
        // A blank token fails Kotlin's check() without a message, which throws
        // IllegalStateException with "Check failed." before any request is built.
        assertEquals("Check failed.", assertThrows(IllegalStateException.class,
                () -> new PayLambdaDispatcher(9, interactor, response).invoke(new SessionParams(" ", "x"))).getMessage());
        // A non-blank token gives a mapped single whose mapper keeps the response.
        MappedSingle session = (MappedSingle) new PayLambdaDispatcher(9, interactor, response).invoke(new SessionParams("tok", "x"));
        assertSame(response, ((SessionResultMapper) session.mapper).response);
        // No stored session: the preferences read (SwitchLambda 21) gives null.
        assertNull(((SwitchLambda) ((DeferredSingle) innermost(session)).source).invoke());
    }

    @Test
    public void purchaseAnalyticsStoreAndResultData() {
        AppComponent component = new AppComponent(app);
        PurchaseViewModel vm = new PurchaseViewModel(component);
        PaymentResponse response = new PaymentResponse(5, iid, pid);
        // A subscription source makes case 12 log purchase_type 4 alongside the response status 5.
        MappedSingle status = (MappedSingle) new PayLambdaDispatcher(12, vm, new ActivePurchase(new SubscriptionPurchaseSource(), null))
                .invoke(response);
        AnalyticsLogger logger = ((PurchaseAnalytics) component.purchaseAnalytics.getValue()).logger;
        assertEquals("paySheet.purchaseProduct", logger.lastEvent);
        assertEquals("{purchase_type=4, rustore_payment=5, invoiceId=i1, purchaseId=p1}", logger.lastParams.params.toString());
        // The purchase status repository now holds the response's invoice.
        StateCell store = ((PurchaseStatusStore) component.purchaseStatusStore.getValue()).repository.state;
        assertSame(iid, ((PurchaseInvoice) store.current.get()).invoiceId);
        // The status single starts from Unpurchased.
        assertSame(Unpurchased.INSTANCE, ((DeferredSingle) status.source).source);
        // Case 10 pairs the session with the response; pending while the payment awaits the user.
        ((PaymentStateStore) component.paymentStateStore.getValue()).repository.state.set(new AwaitingPaymentState());
        // The mapper is invoked directly with a session, as the status stage would invoke it.
        PaymentResultData data = (PaymentResultData) ((PayLambdaDispatcher) status.mapper).invoke(new PaymentSession());
        assertSame(response, data.response);
        assertTrue(data.pending);
        // A PurchaseSource of no known kind has no branch in case 12.
        assertThrows(NoWhenBranchMatchedException.class,
                () -> new PayLambdaDispatcher(12, vm, new ActivePurchase(new PurchaseSource() { }, null)).invoke(response));
    }

    @Test
    public void resultHandlerPassesTheResult() {
        Object[] seen = new Object[1];
        PayResult result = new PayResult();
        // Case 28 passes its captured result, not the Boolean argument, to the handler's callback.
        new PayLambdaDispatcher(28, new PayResultHandler(r -> seen[0] = r), result).invoke(Boolean.TRUE);
        assertSame(result, seen[0]);
    }
}
