// Stand-in for RuStore pay-sheet internals (not the real SDK): the pay-sheet's object graph, each service built once on first use (those ServiceProvider builds come from it by index).
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Holds one LazyValue per pay-sheet service. The provided(index) fields wrap a ServiceProvider
 * that receives this component and a fixed index. The lazy(...) fields wrap a constructor or
 * lambda directly. The navigator and session holders are assigned in the constructor because their
 * lambdas capture the context parameter. Field initializers run before that body, so the
 * ServiceProvider instances receive this while context is still null.
 */
public final class AppComponent {
    public final Context context;

    public final LazyValue paymentInteractor = provided(0);
    public final LazyValue resourceProvider = provided(3);
    public final LazyValue preferences = provided(6);
    public final LazyValue authRepository = provided(9);
    public final LazyValue catalogRepository = provided(11);
    public final LazyValue purchaseResultInteractor = provided(14);
    public final LazyValue configRepository = provided(15);
    public final LazyValue sbpPaymentInteractor = provided(19);
    public final LazyValue deepLinkRepository = provided(23);
    public final LazyValue certificates = provided(26);

    public final LazyValue invoiceRepository = lazy(InvoiceRepository::new);
    public final LazyValue purchaseStateRepository = lazy(PurchaseStateRepository::new);
    public final LazyValue productRepository = lazy(ProductRepository::new);
    public final LazyValue userRepository = lazy(UserRepository::new);
    public final LazyValue orderRepository = lazy(OrderRepository::new);
    public final LazyValue subscriptionRepository = lazy(SubscriptionRepository::new);
    public final LazyValue paymentMethodRepository = lazy(PaymentMethodRepository::new);
    public final LazyValue purchaseApiClient = lazy(PurchaseApiClient::new);
    public final LazyValue bankRepository = lazy(BankRepository::new);
    public final LazyValue cardRepository = lazy(CardRepository::new);
    public final LazyValue walletRepository = lazy(WalletRepository::new);
    public final LazyValue errorMapper = lazy(ErrorMapper::new);
    public final LazyValue analyticsTracker = lazy(AnalyticsTracker::new);
    public final LazyValue featureFlagProvider = lazy(FeatureFlagProvider::new);
    public final LazyValue httpClient = lazy(HttpClient::new);
    public final LazyValue tokenStorage = lazy(TokenStorage::new);
    public final LazyValue tokenRefresher = lazy(TokenRefresher::new);
    public final LazyValue purchaseStorage = lazy(PurchaseStorage::new);
    public final LazyValue networkMonitor = lazy(NetworkMonitor::new);
    public final LazyValue catalogCache = lazy(CatalogCache::new);
    public final LazyValue purchaseEventBus = lazy(PurchaseEventBus::new);
    public final LazyValue purchaseResultMapper = lazy(PurchaseResultMapper::new);
    public final LazyValue paymentLauncher = lazy(PaymentLauncher::new);
    public final LazyValue paymentResultHandler = lazy(PaymentResultHandler::new);
    public final LazyValue deepLinkParser = lazy(DeepLinkParser::new);
    public final LazyValue deepLinkStorage = lazy(DeepLinkStorage::new);
    public final LazyValue bindingRepository = lazy(BindingRepository::new);
    public final LazyValue bindingMapper = lazy(BindingMapper::new);
    public final LazyValue bindingValidator = lazy(BindingValidator::new);
    public final LazyValue paymentStateStore = lazy(PaymentStateStore::new);
    public final LazyValue purchaseStatusStore = lazy(PurchaseStatusStore::new);
    public final LazyValue purchaseStatusUseCase = lazy(PurchaseStatusUseCase::new);
    public final LazyValue purchaseAnalytics = lazy(() -> new PurchaseAnalytics(new CommonParams(), new AnalyticsLogger()));
    public final LazyValue fragmentNavigator;
    public final LazyValue sessionRepository;

    public AppComponent(Context context) {
        this.context = context;
        this.fragmentNavigator = lazy(() -> new FragmentNavigator(context));
        this.sessionRepository = lazy(() -> new SessionRepository(new NativeApiRepository(
                new SessionLocalSource(new SessionStore()),
                new EncryptedSharedSource(new uw4(context.getSharedPreferences("sdk_pay_session", Context.MODE_PRIVATE))))));
    }

    private LazyValue provided(int index) {
        return new LazyValue(new ServiceProvider(this, index));
    }

    private static LazyValue lazy(Function0<Object> initializer) {
        return new LazyValue(initializer);
    }
}
