/*
 * Builds objects for an app component's dependency graph. Each instance is bound to one index, and
 * invoke builds the object for that index by reading the component's lazily held dependencies
 * through getValue, which can trigger their construction in turn. Most cases construct an
 * interactor or repository. Others build a trust manager over a certificate list, open shared
 * preferences, create the single store-client holder, or read bundled certificate resources into
 * strings. Any throwable raised while building leaves invoke unchanged through sneakyThrow, and
 * index values outside 0 to 28 fall to the default case.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.eg.deathpark2.R;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import ru.rustore.sdk.pay.internal.network.ssl.CompositeX509TrustManagerApi24;

public final class ServiceProvider extends FunctionBase implements ThunkSupplier {
    /**
     * Chooses the switch case; any other value, including a negative one, produces
     * PurchaseSummaryInteractor.
     */
    public final int index;

    /**
     * Supplies the context and the lazy dependencies; they are read on every invoke, not at
     * construction.
     */
    public final AppComponent component;

    /**
     * Stores the index and component only; all object construction is deferred to invoke.
     */
    public ServiceProvider(AppComponent component, int index) {
        super(0);
        this.index = index;
        this.component = component;
    }

    /**
     * Nothing is cached here, so each call builds a new object; for index 4 a second call in the
     * same process throws AlreadyInitializedException instead.
     */
    @Override
    public final Object invoke() {
        try {
            switch (this.index) {
                case 0:
                    AppComponent appComponent = this.component;
                    InvoiceRepository invoiceRepository = (InvoiceRepository) appComponent.invoiceRepository.getValue();
                    // Dependencies are resolved in argument order, so their own lazy construction
                    // happens in that order when first touched.
                    return new PaymentInteractor((PurchaseStateRepository) appComponent.purchaseStateRepository.getValue(), (ProductRepository) appComponent.productRepository.getValue(), invoiceRepository, (UserRepository) appComponent.userRepository.getValue(), (OrderRepository) appComponent.orderRepository.getValue(), (SubscriptionRepository) appComponent.subscriptionRepository.getValue(), (PaymentMethodRepository) appComponent.paymentMethodRepository.getValue());

                case 1:
                    AppComponent appComponent2 = this.component;
                    return new PurchaseFlowInteractor((PurchaseApiClient) appComponent2.purchaseApiClient.getValue(), (PaymentInteractor) appComponent2.paymentInteractor.getValue());

                case 2:
                    List list = (List) this.component.certificates.getValue();
                    // getClass throws NullPointerException if the certificates value is null,
                    // before the trust manager is built.
                    list.getClass();
                    return new CompositeX509TrustManagerApi24(list);

                case 3:
                    Context context = this.component.context;
                    return new ResourceProvider(context);
                case 4:
                    Context context2 = this.component.context;
                    StoreClientHolder holder;
                    // The holder may only be created once.
                    synchronized (StoreClientHolderLock.class) {
                        // The static instance is checked and set under a lock on the
                        // StoreClientHolderLock class, so two threads cannot both pass the check.
                        if (StoreClientHolder.instance != null) {
                            throw new AlreadyInitializedException();
                        }
                        holder = StoreClientHolder.instance = new StoreClientHolder(context2);
                    }
                    // The client comes from the holder's lazy value; the cast assumes clientLazy
                    // is a LazyValue and throws ClassCastException otherwise.
                    StoreClient storeClient = (StoreClient) ((LazyValue) holder.clientLazy).getValue();
                    return new StoreClientDataSource(storeClient);
                case 5:
                    AppComponent appComponent3 = this.component;
                    CatalogRepository catalogRepository = (CatalogRepository) appComponent3.catalogRepository.getValue();
                    BankRepository bankRepository = (BankRepository) appComponent3.bankRepository.getValue();
                    CardRepository cardRepository = (CardRepository) appComponent3.cardRepository.getValue();
                    WalletRepository walletRepository = (WalletRepository) appComponent3.walletRepository.getValue();
                    ErrorMapper errorMapper = (ErrorMapper) appComponent3.errorMapper.getValue();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) appComponent3.analyticsTracker.getValue();
                    FeatureFlagProvider featureFlagProvider = (FeatureFlagProvider) appComponent3.featureFlagProvider.getValue();
                    // Dependencies are fetched in one order but passed in the constructor's order:
                    // wallet, card, feature flags, catalog, analytics, error mapper, bank; case 20
                    // passes the same set in the same order.
                    return new PaymentMethodsInteractor(walletRepository, cardRepository, featureFlagProvider, catalogRepository, analyticsTracker, errorMapper, bankRepository);
                case 6:
                    // MODE_PRIVATE keeps the "PublicCertificatePrefs" file readable only by this
                    // app.
                    return this.component.context.getSharedPreferences("PublicCertificatePrefs", Context.MODE_PRIVATE);
                case 7:
                    PaymentInteractor paymentInteractor = (PaymentInteractor) this.component.paymentInteractor.getValue();
                    return new PaymentStatusInteractor(paymentInteractor);

                case 8:
                    AppComponent appComponent4 = this.component;
                    // The remote config source pairs a request factory over the shared HTTP client
                    // and a mapper with the config repository.
                    return new RemoteConfigDataSource(new WrappedAdapter(26, new HttpRequestFactory((HttpClient) appComponent4.httpClient.getValue(), 0), new ProductJsonMapper(17)), (ConfigRepository) appComponent4.configRepository.getValue());
                case 9:
                    AppComponent appComponent5 = this.component;
                    return new AuthRepository((TokenStorage) appComponent5.tokenStorage.getValue(), (TokenRefresher) appComponent5.tokenRefresher.getValue(), new ValueMapper(21));

                case 10:
                    AppComponent appComponent6 = this.component;
                    // The session factory is built fresh for each call and wrapped by the
                    // provider, while its four dependencies come from the shared component.
                    return new PaymentSessionProvider(new PaymentSessionFactory((SessionRepository) appComponent6.sessionRepository.getValue(), (PurchaseStorage) appComponent6.purchaseStorage.getValue(), (ErrorMapper) appComponent6.errorMapper.getValue(), (NetworkMonitor) appComponent6.networkMonitor.getValue()));

                case 11:
                    AppComponent appComponent7 = this.component;
                    return new CatalogRepository(new CatalogDataSource(new CatalogRemoteDataSource((HttpClient) appComponent7.httpClient.getValue(), (ResourceProvider) appComponent7.resourceProvider.getValue()), new CatalogMapper(19)), (CatalogCache) appComponent7.catalogCache.getValue());

                case 12:
                    return new PaymentMethodInteractor((PaymentMethodRepository) this.component.paymentMethodRepository.getValue());
                case 13:
                    return new NavigationInteractor((FragmentNavigator) this.component.fragmentNavigator.getValue());

                case 14:
                    AppComponent appComponent8 = this.component;
                    return new PurchaseResultInteractor((PurchaseEventBus) appComponent8.purchaseEventBus.getValue(), (PurchaseResultMapper) appComponent8.purchaseResultMapper.getValue());
                case 15:
                    return new ConfigRepository((FeatureFlagProvider) this.component.featureFlagProvider.getValue());
                case 16:
                    Object value = this.component.preferences.getValue();
                    value.getClass();
                    // The preferences value is null-checked with getClass, and the cast throws
                    // ClassCastException if it is not SharedPreferences.
                    return new PreferencesStorage((SharedPreferences) value);

                case 17:
                    AppComponent appComponent9 = this.component;
                    // The API service combines an HTTP service over the shared client with the
                    // auth repository; the version provider and deep-link repository sit beside it
                    // in the repository.
                    return new PayApiRepository(new ApiVersionProvider(0), new ApiService(new HttpService((HttpClient) appComponent9.httpClient.getValue()), (AuthRepository) appComponent9.authRepository.getValue()), (DeepLinkRepository) appComponent9.deepLinkRepository.getValue());
                case 18:
                    PaymentInteractor paymentInteractor2 = (PaymentInteractor) this.component.paymentInteractor.getValue();
                    return new OrderInteractor(paymentInteractor2);
                case 19:
                    AppComponent appComponent10 = this.component;
                    return new SbpPaymentInteractor((PaymentLauncher) appComponent10.paymentLauncher.getValue(), (PaymentResultHandler) appComponent10.paymentResultHandler.getValue());

                case 20:
                    AppComponent appComponent11 = this.component;
                    CatalogRepository catalogRepository2 = (CatalogRepository) appComponent11.catalogRepository.getValue();
                    BankRepository bankRepository2 = (BankRepository) appComponent11.bankRepository.getValue();
                    CardRepository cardRepository2 = (CardRepository) appComponent11.cardRepository.getValue();
                    WalletRepository walletRepository2 = (WalletRepository) appComponent11.walletRepository.getValue();
                    ErrorMapper errorMapper2 = (ErrorMapper) appComponent11.errorMapper.getValue();
                    AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) appComponent11.analyticsTracker.getValue();
                    FeatureFlagProvider featureFlagProvider2 = (FeatureFlagProvider) appComponent11.featureFlagProvider.getValue();
                    return new CheckoutInteractor(walletRepository2, cardRepository2, featureFlagProvider2, catalogRepository2, analyticsTracker2, errorMapper2, bankRepository2);

                case 21:
                    AppComponent appComponent12 = this.component;
                    return new ResultScreenInteractor((PurchaseResultInteractor) appComponent12.purchaseResultInteractor.getValue(), new ScreenStateHolder(), (FeatureFlagProvider) appComponent12.featureFlagProvider.getValue());
                case 22:
                    return new DeviceInfoProvider(this.component.context);
                case 23:
                    return new DeepLinkRepository((DeepLinkParser) this.component.deepLinkParser.getValue(), (DeepLinkStorage) this.component.deepLinkStorage.getValue());
                case 24:
                    AppComponent appComponent13 = this.component;
                    return new BindingFlowInteractor((BindingRepository) appComponent13.bindingRepository.getValue(), (BindingMapper) appComponent13.bindingMapper.getValue(), (BindingValidator) appComponent13.bindingValidator.getValue(), (SbpPaymentInteractor) appComponent13.sbpPaymentInteractor.getValue());
                case 25:
                    return new RouterInteractor((FragmentNavigator) this.component.fragmentNavigator.getValue());

                case 26:
                    Context context3 = this.component.context;
                    // Each listed raw certificate resource is read fully as text in list order, so
                    // the result keeps this order minus empty entries.
                    Iterable iterable = ArrayUtils.asList(new Integer[]{R.raw.sdk_pay_ministry_of_digital_root,
                            R.raw.sdk_pay_ministry_of_digital_sub_2024, R.raw.sdk_pay_ca_globalsign_root,
                            R.raw.sdk_pay_ca_globalsign_intermediate, R.raw.sdk_pay_harica_dv_tls_rsa,
                            R.raw.sdk_pay_harica_tls_rsa_root, R.raw.sdk_pay_le_isrg_root_x1,
                            R.raw.sdk_pay_le_isrg_root_x2, R.raw.sdk_pay_le_r10, R.raw.sdk_pay_le_r11,
                            R.raw.sdk_pay_le_e5, R.raw.sdk_pay_le_e6, R.raw.sdk_pay_le_root_yr,
                            R.raw.sdk_pay_le_yr1, R.raw.sdk_pay_le_yr2, R.raw.sdk_pay_le_yr3,
                            R.raw.sdk_pay_le_root_ye, R.raw.sdk_pay_le_ye1, R.raw.sdk_pay_le_ye2,
                            R.raw.sdk_pay_le_ye3, R.raw.sdk_pay_gts_root_r1, R.raw.sdk_pay_gts_root_r4,
                            R.raw.sdk_pay_gts_wr1, R.raw.sdk_pay_gts_wr2, R.raw.sdk_pay_gts_wr3,
                            R.raw.sdk_pay_gts_wr4, R.raw.sdk_pay_gts_we2, R.raw.sdk_pay_mail_ru_infrastructure_root,
                            R.raw.sdk_pay_vk_ca, R.raw.sdk_pay_vk_mail_ca});
                    // The output list is presized from the resource list to avoid regrowth while
                    // reading.
                    int capacity = CollectionUtils.collectionSizeOrDefault(iterable, 10);

                    ArrayList texts = new ArrayList(capacity);

                    for (Number number : (Iterable<Number>) iterable) {
                        // A missing resource id throws from openRawResource and leaves invoke
                        // through the outer catch unchanged.
                        InputStream openRawResource = context3.getResources().openRawResource(number.intValue());

                        String text;
                        // If reading fails, the finally passes the stream and the original
                        // throwable to Closeables.closeFinally before that throwable leaves the
                        // loop.
                        try {
                            openRawResource.getClass();
                            Charset charset = TextCharsets.DEFAULT;
                            InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, charset);
                            text = TextReader.readText(inputStreamReader);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                Closeables.closeFinally(openRawResource, e);
                            }
                        }

                        // Reached only after a successful read; the failure path closes through
                        // closeFinally instead.
                        openRawResource.close();

                        texts.add(text);
                    }

                    // Resources that read as empty strings are dropped, so the returned list can
                    // be shorter than the resource list; for example one empty file among thirty
                    // leaves twenty-nine strings.
                    ArrayList nonEmptyTexts = new ArrayList();
                    for (Object obj : texts) {
                        if (((String) obj).length() > 0) {
                            nonEmptyTexts.add(obj);
                        }
                    }
                    return nonEmptyTexts;

                case 27:
                    AppComponent appComponent14 = this.component;
                    return new CardPaymentInteractor((PaymentLauncher) appComponent14.paymentLauncher.getValue(), (PaymentResultHandler) appComponent14.paymentResultHandler.getValue());

                case 28:
                    AppComponent appComponent15 = this.component;
                    return new BindingPaymentInteractor((BindingRepository) appComponent15.bindingRepository.getValue(), (BindingMapper) appComponent15.bindingMapper.getValue(), (SbpPaymentInteractor) appComponent15.sbpPaymentInteractor.getValue());

                default:
                    AppComponent appComponent16 = this.component;
                    // Also reached by any unexpected index, so a wrong index silently builds this
                    // interactor instead of failing.
                    return new PurchaseSummaryInteractor((CatalogRepository) appComponent16.catalogRepository.getValue(), (PurchaseStorage) appComponent16.purchaseStorage.getValue(), (WalletRepository) appComponent16.walletRepository.getValue(), (AnalyticsTracker) appComponent16.analyticsTracker.getValue(), (FeatureFlagProvider) appComponent16.featureFlagProvider.getValue());
            }
        } catch (Throwable thrown) {
            // Covers the whole switch, so exceptions from dependency construction, locking and
            // resource reading all pass through unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones such as IOException from closing a stream, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...), though the
        // method never returns.
        throw (T) thrown;
    }
}
