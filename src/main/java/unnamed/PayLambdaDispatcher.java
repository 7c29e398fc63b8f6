/*
 * Runs one of 29 single-argument behaviours, picked by caseIndex. Each branch casts owner and arg
 * to the types it expects, works on the input, and returns either UnitInstance.INSTANCE or a built
 * value: a Single chain, an HTTPS response, a disposable or a result record. The branches cover
 * several jobs: binding the user-profile service; sharing a window-insets listener; setting
 * composable content; logging SBP analytics and opening a bank app; fragment transactions into the
 * pay container; purchase-status requests and polling; session loading; WebView setup for payment,
 * auth and card-binding pages; and one raw HTTPS request. Case 9 uses case 15 as its fallback
 * mapper, and case 12 chains into case 10.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.eg.deathpark2.R;

import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import ru.rustore.sdk.core.exception.RuStoreNotInstalledException;
import ru.rustore.sdk.core.exception.RuStoreOutdatedException;
import ru.rustore.sdk.core.util.CollectionExtKt;
import ru.rustore.sdk.core.util.RuStoreUtils;
import ru.rustore.sdk.pay.internal.purchase.domain.PurchaseStatusTimeoutException;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PackageName;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.Url;

/**
 * A single function object whose branch is fixed at construction. The same instance gives the same
 * kind of behaviour on every invoke, and only the input changes between calls.
 */
public final class PayLambdaDispatcher extends FunctionBase implements Transformer {
    /**
     * Never reassigned after the constructor. Values 0 to 28 select a named case. Any other value,
     * negative ones included, falls to the default branch, which adds a subscription-info
     * fragment.
     */
    public final int caseIndex;
    /**
     * Kept as Object so one class can serve every case. Each branch casts it to its own type, so
     * pairing the wrong owner with a caseIndex fails with ClassCastException only when invoke
     * runs, not at construction.
     */
    public final Object owner;
    /**
     * The second captured value, also cast per branch. Depending on the case it is a String token,
     * a Bundle of saved state, a fragment to show, a request, or a result to deliver.
     */
    public final Object arg;

    /**
     * Stores the three values exactly as given and checks none of them. Validation happens only
     * through the casts and null checks inside invoke.
     */
    public PayLambdaDispatcher(int caseIndex, Object owner, Object arg) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.arg = arg;
    }

    /**
     * Most branches call getClass() on the input or on a value read from it. The result is
     * discarded, so the call acts only as a null check that throws NullPointerException before any
     * other work.
     */
    @Override
    public final Object invoke(Object input) {
        // The try covers the whole switch, so every throwable, including checked ones such as the
        // IOException from URL handling in case 18, leaves through rethrow unchanged.
        try {
            switch (caseIndex) {
                case 0: {
                    ResultEmitter emitter = (ResultEmitter) input;
                    // Null check on the emitter. Each later failure in this case is reported
                    // through emitter.onError followed by a return, not thrown.
                    emitter.getClass();
                    RuStoreUtils ruStoreUtils = RuStoreUtils.INSTANCE;
                    UserProfileClient profileClient = (UserProfileClient) this.owner;
                    Context context = profileClient.context;
                    // The installation check comes first, so with no store app the intent query
                    // and binding never run.
                    if (!ruStoreUtils.isRuStoreInstalled(context)) {
                        emitter.onError(new RuStoreNotInstalledException());
                        return UnitInstance.INSTANCE;
                    }
                    Intent explicitIntent = new Intent("ru.vk.store.provider.user.RemoteUserProfileProvider");
                    // Flag 0 asks for all services matching the action. The list is then narrowed
                    // by findRuStoreServiceComponentName, and a null result from it is reported as
                    // an outdated store, not a missing one.
                    List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentServices(explicitIntent, 0);
                    resolveInfoList.getClass();
                    ComponentName serviceComponent = CollectionExtKt.findRuStoreServiceComponentName(resolveInfoList);
                    if (serviceComponent == null) {
                        emitter.onError(new RuStoreOutdatedException());
                        return UnitInstance.INSTANCE;
                    }
                    // Setting the component makes the intent explicit, which bindService needs on
                    // recent Android versions.
                    explicitIntent.setComponent(serviceComponent);
                    // The holder gives the disposal lambda built next a reference to the
                    // connection, because the lambda is created from the holder and not from the
                    // connection itself.
                    ValueHolder connectionHolder = new ValueHolder(0);
                    // The String arg goes to the connection. Results reach the emitter only
                    // through the two EmitterCallback objects passed here, not through this
                    // method's return value.
                    connectionHolder.value = new UserProfileServiceConnection((String) this.arg, new EmitterCallback(emitter, 2), new EmitterCallback(emitter, 3));
                    SwitchLambda disposeConnection = new SwitchLambda(14, profileClient, connectionHolder);
                    // If the emitter is already disposed, the disposal action runs at once.
                    // Otherwise it is stored. It is set before bindService, so a disposal that
                    // happens after binding still finds it.
                    if (!emitter.disposed.get()) {
                        emitter.disposeAction.set(disposeConnection);
                    } else {
                        disposeConnection.invoke();
                    }
                    // A refused bind is reported the same way
                    // as a missing service, as an outdated RuStore.
                    if (!context.bindService(explicitIntent, (ServiceConnection) connectionHolder.value, Context.BIND_AUTO_CREATE)) {
                        emitter.onError(new RuStoreOutdatedException());
                        return UnitInstance.INSTANCE;
                    }
                    // Reaching here means only that the bind request was accepted. Success or
                    // failure arrives later on the emitter.
                    return UnitInstance.INSTANCE;
                }
                case 1: {
                    ((EffectScope) input).getClass();
                    // The holder is shared by every view that uses this case. Its accessCount
                    // tracks how many have attached without yet disposing.
                    WindowInsetsHolder insetsHolder = (WindowInsetsHolder) this.owner;
                    View view = (View) this.arg;
                    InsetsListener insetsListener = insetsHolder.insetsListener;
                    view.getClass();
                    // Post-increment read: only the call that finds the count at 0 installs
                    // listeners. For example, three calls leave the count at 3, and the listener
                    // is installed once.
                    int previousCount = insetsHolder.accessCount;
                    insetsHolder.accessCount = previousCount + 1;
                    if (previousCount == 0) {
                        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
                        // Insets are requested only for a view already attached. The same listener
                        // is registered for attach-state changes on the next steps.
                        if (view.isAttachedToWindow()) {
                            view.requestApplyInsets();
                        }
                        view.addOnAttachStateChangeListener(insetsListener);
                        // The insets animation callback is set only on API 30
                        // (Build.VERSION_CODES.R) and above. Older devices get the insets listener
                        // and the attach listener only.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            ViewInsetsCompat.setInsetsAnimationCallback(view, insetsListener);
                        }
                    }
                    // A new disposable is returned on every call, including calls that installed
                    // nothing. Each one is built from the shared holder and the view.
                    return new InsetsDisposable(5, insetsHolder, view);
                }
                case 2: {
                    ViewTreeOwners owners = (ViewTreeOwners) input;
                    ComposableContent content = (ComposableContent) this.arg;
                    owners.getClass();
                    CompositionWrapper wrapper = (CompositionWrapper) this.owner;
                    // A disposed wrapper ignores later calls completely: no content is stored and
                    // no observer is added.
                    if (wrapper.disposed) {
                        return UnitInstance.INSTANCE;
                    }
                    AppLifecycle lifecycle = owners.lifecycleOwner.getLifecycle();
                    lifecycle.getClass();
                    // The content is recorded on every call, even when it isn't set on the view
                    // now. A later lifecycle callback on the wrapper then has the latest content
                    // available.
                    wrapper.lastContent = content;
                    // On the first call the wrapper only records the lifecycle and subscribes to
                    // it, with no immediate setContent. Setting content directly happens only on
                    // later calls.
                    if (wrapper.addedLifecycle == null) {
                        wrapper.addedLifecycle = lifecycle;
                        lifecycle.addObserver(wrapper);
                    } else if (lifecycle.getCurrentState().compareTo(LifecycleState.CREATED) >= 0) {
                        wrapper.original.setContent(ComposableLambdas.instance(-2000640158, true, new ContentLambda(wrapper, content, 1)));
                    }
                    return UnitInstance.INSTANCE;
                }
                case 3: {
                    ((LayoutPlacement) input).getClass();
                    // Places the node at offset (0, 0). The only value taken from the arg is its
                    // zIndex, which sets drawing order.
                    LayoutPlacement.place((PlaceableNode) this.owner, 0, 0, ((PlacementOffset) this.arg).zIndex);
                    return UnitInstance.INSTANCE;
                }
                case 4: {
                    SbpPaymentParams params = (SbpPaymentParams) input;
                    params.getClass();
                    Url redirectUrl = params.deeplink;
                    SbpPaymentViewModel viewModel = (SbpPaymentViewModel) this.owner;
                    PaySheetAnalytics analytics = viewModel.analytics;
                    ProductCard productCard = (ProductCard) this.arg;
                    PackageName packageName = productCard.packageName;
                    // The payment status code is read from the view model before the event is
                    // built. It is added to the event only when it is non-zero.
                    int rustorePayStatus = SbpPaymentViewModel.paymentStatus(viewModel);
                    InvoiceId invoiceId = params.invoiceId;
                    PurchaseId purchaseId = params.purchaseId;
                    analytics.getClass();
                    EventParamsBuilder paramsBuilder = new EventParamsBuilder();
                    // Common parameters go in first, so the case-specific keys put afterwards
                    // replace any common entry with the same name.
                    paramsBuilder.putAll(analytics.commonParams.collect());
                    String remoteString = "selectedBankName";
                    paramsBuilder.put(remoteString, packageName.getValue());
                    // A status of 0 leaves the rustore_payment key out of the event entirely. Any
                    // other value is formatted by StatusCodes.format.
                    if (rustorePayStatus != 0) {
                        String remoteString2 = "rustore_payment";
                        String status = (String) paramsBuilder.put(remoteString2, StatusCodes.format(rustorePayStatus));
                    }
                    String remoteString3 = "invoiceId";
                    paramsBuilder.put(remoteString3, invoiceId.getValue());
                    String remoteString4 = "purchaseId";
                    paramsBuilder.put(remoteString4, purchaseId.getValue());
                    String remoteString5 = "PaySheetPaymentSBP.selected";
                    EventParamsBuilder eventParameters = paramsBuilder.build();
                    // The selection event is logged before the active-purchase check, so it is
                    // recorded even when the payment is then rejected.
                    analytics.logger.log(remoteString5, eventParameters);
                    // Without an active purchase, the payment data is not handed to the payment
                    // handler, an invalid-active-purchase error is reported and no bank app opens.
                    ActivePurchase activePurchase = (ActivePurchase) viewModel.purchaseStore.repository.cache.activePurchase;
                    if (activePurchase != null) {
                        viewModel.paymentHandler.handle(params.paymentData);
                    } else if (activePurchase == null) {
                        viewModel.handleError(new RuStorePaymentException.RuStorePayInvalidActivePurchase(null, null, 3, null));
                        return UnitInstance.INSTANCE;
                    }
                    // The started event is emitted only after the payment data has been handled.
                    // The rejection path above returns before this line.
                    viewModel.purchaseEvents.emit(new PurchaseStartedEvent(purchaseId));
                    BankLauncher bankLauncher = viewModel.bankLauncher;
                    Schema schema = productCard.schema;
                    String schemaNative = productCard.nativeSchema.value;
                    String schemaSbp = schema.scheme;
                    bankLauncher.getClass();
                    FragmentNavigator navigator = bankLauncher.navigator;
                    String value = redirectUrl.getValue();
                    String scheme = schema.scheme;
                    navigator.getClass();
                    value.getClass();
                    Uri build = Uri.parse(value).buildUpon().scheme(scheme).build();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // A new task is what a start from a
                    // non-Activity context requires.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(build);
                    // MATCH_DEFAULT_ONLY counts only the activities
                    // that an implicit startActivity can reach, so an empty result means no bank
                    // app can handle the link.
                    Collection resolvedActivities = navigator.context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    resolvedActivities.getClass();
                    boolean isEmpty = resolvedActivities.isEmpty();
                    if (isEmpty) {
                        // The error carries both schema values, the native one and the one used to
                        // build the link, so the handler can tell which bank app was expected.
                        viewModel.handleError(new BankAppNotFoundError(schemaNative, schemaSbp));
                    } else {
                        try {
                            bankLauncher.getClass();
                            FragmentNavigator launchNavigator = bankLauncher.navigator;
                            // The purchase-info screen is shown before the bank app starts, so it
                            // is in place when the user comes back.
                            launchNavigator.showPurchaseInfo(purchaseId);
                            String value2 = redirectUrl.getValue();
                            launchNavigator.getClass();
                            value2.getClass();
                            // This rebuilds the same link as the query above. schemaSbp holds the
                            // same schema.scheme value, so the launched intent matches the one
                            // that was checked.
                            Uri launchUri = Uri.parse(value2).buildUpon().scheme(schemaSbp).build();
                            Intent launchIntent = new Intent("android.intent.action.VIEW");
                            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            launchIntent.setData(launchUri);
                            launchNavigator.context.startActivity(launchIntent);
                        } catch (ActivityNotFoundException notFound) {
                            viewModel.handleError(new BankAppNotFoundError(schemaNative, schemaSbp));
                            return UnitInstance.INSTANCE;
                        }
                    }
                    return UnitInstance.INSTANCE;
                }
                case 5: {
                    androidx.fragment.app.FragmentTransaction transaction = (androidx.fragment.app.FragmentTransaction) input;
                    transaction.getClass();
                    // Fade animations are applied to the transaction before the fragment operation
                    // is recorded. Every fragment case in this class keeps that order.
                    FragmentNavigator.setFadeAnimations((FragmentNavigator) this.owner, transaction);
                    // replace removes whatever is in the pay container, so bank selection takes
                    // over the screen. The simple class name is the tag for finding the fragment
                    // later.
                    transaction.replace(R.id.sdk_pay_pay_container, (BankSelectionFragment) this.arg, BankSelectionFragment.class.getSimpleName());
                    return UnitInstance.INSTANCE;
                }
                case 6: {
                    androidx.fragment.app.FragmentTransaction transaction = (androidx.fragment.app.FragmentTransaction) input;
                    transaction.getClass();
                    FragmentNavigator.setFadeAnimations((FragmentNavigator) this.owner, transaction);
                    // Like bank selection, card binding replaces the container's current content.
                    // It is tagged with its simple class name.
                    transaction.replace(R.id.sdk_pay_pay_container, (CardBindingWebFragment) this.arg, CardBindingWebFragment.class.getSimpleName());
                    return UnitInstance.INSTANCE;
                }
                case 7: {
                    androidx.fragment.app.FragmentTransaction transaction = (androidx.fragment.app.FragmentTransaction) input;
                    transaction.getClass();
                    FragmentNavigator.setFadeAnimations((FragmentNavigator) this.owner, transaction);
                    // add keeps the current fragment in the container, so the status screen is
                    // layered over it instead of replacing it.
                    transaction.add(R.id.sdk_pay_pay_container, (PurchaseStatusFragment) this.arg, PurchaseStatusFragment.class.getSimpleName());
                    return UnitInstance.INSTANCE;
                }
                case 8: {
                    ((UnitInstance) input).getClass();
                    // The Unit input carries no data. Everything the request needs comes from the
                    // captured status source and StatusRequest.
                    PurchaseRepository repository = ((PurchaseStatusSource) this.owner).repository;
                    StatusRequest statusRequest = (StatusRequest) this.arg;
                    repository.getClass();
                    RequestExecutor executor = repository.executor;
                    PurchaseId requestPurchaseId = statusRequest.purchaseId;
                    List requestItems = statusRequest.items;
                    int requestAttempt = statusRequest.attempt;
                    RequestFactoryProvider factoryProvider = (RequestFactoryProvider) executor.factoryProvider;
                    // Purchase id, item list and attempt number are copied into the request type.
                    // That request type is what createRequest later receives.
                    StatusRequestType requestType = new StatusRequestType(requestPurchaseId, requestItems, requestAttempt);
                    DeferredSingle deferred = new DeferredSingle(requestType);
                    SchedulerSet defaultSchedulers = AppSchedulers.DEFAULT;
                    WorkScheduler scheduler = AppSchedulers.io();
                    // The same io scheduler is passed in both scheduler positions, so the deferred
                    // start and the delivery of its result both use it.
                    ScheduledSingle scheduled = SingleScheduling.schedule(scheduler, deferred, scheduler);
                    ReferenceLambda createRequest = new ReferenceLambda(1, (RequestFactory) factoryProvider.factory, RequestFactory.class, "createRequest",
                            "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                            0, 13);
                    // The chain runs in this order: create the request from the factory, execute
                    // it via the executor lambda, then hand the response to the repository lambda.
                    // Nothing runs until the returned chain is subscribed.
                    MappedSingle chained = SingleChains.flatMap(SingleChains.flatMap(new MappedSingle(scheduled, createRequest, 1), new ExecutorLambda(executor, 16)), new RepositoryLambda(repository, 0));
                    RepositoryLambda resultMapper = new RepositoryLambda(repository, 1);
                    // The final mapping by the repository turns the executed response into this
                    // case's result value.
                    return new MappedSingle(chained, resultMapper, 0);
                }
                case 9: {
                    SessionParams sessionParams = (SessionParams) input;
                    sessionParams.getClass();
                    NativeApiInteractor interactor = (NativeApiInteractor) this.owner;
                    ApiResponse apiResponse = (ApiResponse) this.arg;
                    SessionRepository sessionRepository = interactor.sessionRepository;
                    String token = sessionParams.token;
                    String extra = sessionParams.extra;
                    sessionRepository.getClass();
                    NativeApiRepository nativeApiRepository = sessionRepository.nativeApiRepository;
                    // A blank token fails through Errors.illegalState, and the null return is
                    // reached only if that call returns. A non-blank token builds the session
                    // chain.
                    if (!StringChecks.isBlank(token)) {
                        nativeApiRepository.getClass();
                        MappedSingle sessionSingle;
                        // Only the building of the load-and-fallback single is done under the
                        // repository's lock. The mapping steps after it are added outside the
                        // lock.
                        synchronized (nativeApiRepository) {
                            SwitchLambda loadSession = new SwitchLambda(21, nativeApiRepository, token);
                            DeferredSingle deferredSession = new DeferredSingle(loadSession);
                            // The fallback is case 15 of this class with the same token. When the
                            // loaded session data is null, case 15 falls back to the local store.
                            PayLambdaDispatcher fallback = new PayLambdaDispatcher(15, nativeApiRepository, token);
                            sessionSingle = new MappedSingle(deferredSession, fallback, 1);
                        }
                        SessionLambda sessionLambda = new SessionLambda(3, sessionRepository, extra);
                        // The session result is first mapped with the extra string. Then
                        // SessionResultMapper combines it with the original params, the API
                        // response and the interactor.
                        return SingleChains.flatMap(new MappedSingle(sessionSingle, sessionLambda, 1), new SessionResultMapper(sessionParams, apiResponse, interactor));
                    }
                    Errors.illegalState("Check failed.");
                    return null;
                }
                case 10: {
                    PaymentSession session = (PaymentSession) input;
                    session.getClass();
                    AppComponent appComponent = ((PurchaseViewModel) this.owner).component;
                    // The flag is true only when the current payment state is awaiting or
                    // processing. Any other state, or a null one, gives false.
                    return new PaymentResultData(session, (PaymentResponse) this.arg, ((PaymentState) ((PaymentStateStore) appComponent.paymentStateStore.getValue()).repository.state.current.get()) instanceof AwaitingPaymentState || ((PaymentState) ((PaymentStateStore) appComponent.paymentStateStore.getValue()).repository.state.current.get()) instanceof ProcessingPaymentState);
                }
                case 11: {
                    PaymentWebFragment webFragment = (PaymentWebFragment) this.owner;
                    ContentState contentState = (ContentState) input;
                    contentState.getClass();
                    // Only the CONTENT and ERROR states change visibility. Any other ContentState
                    // returns Unit with the views untouched.
                    if (contentState.equals(ContentState.CONTENT)) {
                        View errorView = webFragment.errorView;
                        if (errorView != null) {
                            // The error view is hidden and the content view shown, so the error and
                            // content views are swapped rather than overlaid.
                            errorView.setVisibility(View.GONE);
                        }
                        View contentView = webFragment.webView;
                        if (contentView != null) {
                            contentView.setVisibility(View.VISIBLE);
                        }
                        Bundle bundle = (Bundle) this.arg;
                        WebView webView = webFragment.webView;
                        if (webView != null) {
                            Context context = webFragment.requireContext();
                            context.getClass();
                            // ThemeColors.resolve gives back a color resource id, from the theme
                            // attribute or from the light fallback. getColor then turns that id
                            // into the color value.
                            int surfaceColorPrimary = ThemeColors.resolve(context, R.attr.sdk_pay_surface_primary, R.color.sdk_pay_surface_primary_light);
                            webView.setBackgroundColor(webFragment.requireContext().getColor(surfaceColorPrimary));
                            PostMessageBridge postMessageBridge = new PostMessageBridge(new ReferenceLambda(1, (PaymentWebViewModel) webFragment.viewModel.getValue(), PaymentWebViewModel.class, "proceedPostMessage", "proceedPostMessage(Ljava/lang/String;)V", 0, 23));
                            // Page scripts reach the view model through the object named
                            // "Android". Their posted messages go to proceedPostMessage.
                            webView.addJavascriptInterface(postMessageBridge, "Android");
                            webView.setWebViewClient(new PayWebViewClient(0, webView, webFragment));
                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.setOnTouchListener(new WebTouchListener(6));
                            // paymentUrl is a required fragment argument. Without it, setup fails
                            // through Errors after the bridge and client are already
                            // installed.
                            String paymentUrl = webFragment.requireArguments().getString("paymentUrl");
                            if (paymentUrl == null) {
                                Errors.illegalState("Required value was null.");
                                return null;
                            }
                            // The payment URL is loaded before any saved state is restored. A
                            // non-null saved bundle then replaces this page with the restored
                            // WebView state.
                            webView.loadUrl(paymentUrl);
                        }
                        // The restore step runs whether or not the WebView was set up above. With
                        // no WebView it does nothing, because the inner lookup is null.
                        if (bundle != null) {
                            Bundle webViewState = bundle.getBundle("webViewState");
                            if (webViewState != null) {
                                WebView restoredWebView = webFragment.webView;
                                if (restoredWebView != null) {
                                    restoredWebView.restoreState(webViewState);
                                }
                            }
                        }
                    } else if (contentState.equals(ContentState.ERROR)) {
                        View contentView = webFragment.webView;
                        if (contentView != null) {
                            contentView.setVisibility(View.GONE);
                        }
                        View errorView = webFragment.errorView;
                        if (errorView != null) {
                            errorView.setVisibility(View.VISIBLE);
                        }
                    }
                    return UnitInstance.INSTANCE;
                }
                case 12: {
                    PaymentResponse paymentResponse = (PaymentResponse) input;
                    paymentResponse.getClass();
                    PurchaseViewModel purchaseViewModel = (PurchaseViewModel) this.owner;
                    // The purchase source decides the purchase_type analytics value. It is read
                    // from the captured active purchase, not from the response.
                    PurchaseSource sourceForTracking = ((ActivePurchase) this.arg).source;
                    Set terminalStatuses = PurchaseViewModel.terminalStatuses;
                    // The response's status is turned into a numeric code. StatusCodes.format then
                    // formats that code for the event.
                    int trackingPaymentStatusCode = PaymentStatusCodes.of(paymentResponse.status);
                    InvoiceId invoiceId = paymentResponse.invoiceId;
                    PurchaseId purchaseId = paymentResponse.purchaseId;
                    AppComponent appComponent = purchaseViewModel.component;
                    PurchaseAnalytics purchaseAnalytics = (PurchaseAnalytics) appComponent.purchaseAnalytics.getValue();
                    purchaseAnalytics.getClass();
                    EventParamsBuilder paramsBuilder = new EventParamsBuilder();
                    paramsBuilder.putAll(purchaseAnalytics.commonParams.collect());
                    // purchase_type values: "3" for a product purchase, "4" for a subscription,
                    // "2" for simple checkout. Any other source fails through BranchChecks and
                    // returns null, before anything is logged or stored.
                    if (sourceForTracking instanceof ProductPurchaseSource) {
                        String productPurchaseParameter = "3";
                        paramsBuilder.put("purchase_type", productPurchaseParameter);
                    } else if (sourceForTracking instanceof SubscriptionPurchaseSource) {
                        String subscriptionPurchaseParameter = "4";
                        paramsBuilder.put("purchase_type", subscriptionPurchaseParameter);
                    } else if (sourceForTracking instanceof SimpleCheckoutSource) {
                        String simpleCheckoutPurchaseParameter = "2";
                        paramsBuilder.put("purchase_type", simpleCheckoutPurchaseParameter);
                    } else {
                        BranchChecks.fail();
                        return null;
                    }
                    AnalyticsParams.putStatus(paramsBuilder, StatusCodes.format(trackingPaymentStatusCode), invoiceId);
                    String remoteString7 = "purchaseId";
                    paramsBuilder.put(remoteString7, purchaseId.getValue());
                    String remote2 = "paySheet.purchaseProduct";
                    EventParamsBuilder eventParam = paramsBuilder.build();
                    // The event is logged before the status store is updated, so it is recorded
                    // even if the status request later fails.
                    purchaseAnalytics.logger.log(remote2, eventParam);
                    PurchaseInvoice purchaseInvoice = new PurchaseInvoice(purchaseId, invoiceId);
                    PurchaseStatusStore statusStore = (PurchaseStatusStore) appComponent.purchaseStatusStore.getValue();
                    statusStore.getClass();
                    ((StateCell) statusStore.repository.state).set(purchaseInvoice);
                    // The status Single is followed by case 10 of this class with the same view
                    // model and response. That step combines the session with the response and the
                    // payment-state flag.
                    return SingleChains.flatMap(((PurchaseStatusUseCase) appComponent.purchaseStatusUseCase.getValue()).getStatus(purchaseId), new PayLambdaDispatcher(10, purchaseViewModel, paymentResponse));
                }
                case 13: {
                    // The placeholder shown when the product image is missing or fails to load.
                    Integer defaultIcon = R.drawable.sdk_pay_ic_product_image_placeholder;
                    Bundle bundle = (Bundle) this.arg;
                    PaymentWaitingFragment waitingFragment = (PaymentWaitingFragment) this.owner;
                    WaitingViewState viewState = (WaitingViewState) input;
                    viewState.getClass();
                    // In the loading state only the progress indicator is shown. Every other view
                    // keeps its current visibility.
                    if (viewState instanceof WaitingLoadingState) {
                        View progressView = waitingFragment.progressView;
                        if (progressView != null) {
                            progressView.setVisibility(View.VISIBLE);
                        }
                        return UnitInstance.INSTANCE;
                    }
                    if (viewState instanceof WaitingContentState) {
                        WaitingContentState contentState = (WaitingContentState) viewState;
                        View progressView = waitingFragment.progressView;
                        if (progressView != null) {
                            // While content isn't marked loaded, the progress indicator stays
                            // visible on top of the content that is being filled in.
                            progressView.setVisibility(!contentState.loaded ? View.VISIBLE : View.GONE);
                        }
                        ProductInfo product = contentState.purchase.product;
                        PaymentMethodInfo paymentMethod = contentState.paymentMethod;
                        ImageView productImage = waitingFragment.productImage;
                        if (productImage != null) {
                            ImageLoading.loadRounded(productImage, product.getIcon().getValue(), defaultIcon,
                                    waitingFragment.getResources().getDimension(R.dimen.sdk_pay_bottom_sheet_image_product_radius));
                        }
                        TextView productTitle = waitingFragment.productTitle;
                        if (productTitle != null) {
                            productTitle.setText(product.getTitle().getValue());
                        }
                        TextView productSubtitle = waitingFragment.productSubtitle;
                        if (productSubtitle != null) {
                            String subtitle;
                            // The subtitle text depends on the product type. A type that is
                            // neither one-time nor subscription fails through BranchChecks and
                            // returns null before the status text and payment-method views are
                            // set.
                            if (product instanceof OneTimeProductInfo) {
                                subtitle = waitingFragment.getString(R.string.sdk_pay_product_purchase_subtitle);
                            } else if (product instanceof SubscriptionProductInfo) {
                                subtitle = waitingFragment.getString(R.string.sdk_pay_subscription_purchase_subtitle);
                            } else {
                                BranchChecks.fail();
                                return null;
                            }
                            productSubtitle.setText(subtitle);
                        }
                        TextView statusText = waitingFragment.statusText;
                        if (statusText != null) {
                            statusText.setText(waitingFragment.getString(R.string.sdk_pay_waiting_payment_result_text));
                        }
                        // Without a payment method the whole method container is hidden. With one,
                        // the title and the optional icon are set before the container is shown.
                        if (paymentMethod != null) {
                            TextView methodTitle = waitingFragment.methodTitle;
                            if (methodTitle != null) {
                                methodTitle.setText(paymentMethod.title);
                            }
                            Url icon = paymentMethod.iconUrl;
                            if (icon != null) {
                                ImageView methodIcon = waitingFragment.methodIcon;
                                if (methodIcon != null) {
                                    ImageLoading.load(methodIcon, icon.getValue(), R.drawable.sdk_pay_no_user_avatar, 4);
                                }
                            }
                            View methodContainer = waitingFragment.methodContainer;
                            if (methodContainer != null) {
                                methodContainer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            View methodContainer = waitingFragment.methodContainer;
                            if (methodContainer != null) {
                                methodContainer.setVisibility(View.GONE);
                            }
                        }
                        Url redirectUrl = contentState.redirectUrl;
                        if (redirectUrl != null) {
                            // The redirect value is stored on the fragment before the WebView is
                            // configured, so it is in place for the client installed below.
                            waitingFragment.redirectUrl = redirectUrl.getValue();
                            View placeholderView = waitingFragment.placeholderView;
                            if (placeholderView != null) {
                                placeholderView.setVisibility(View.GONE);
                            }
                            WebView webView = waitingFragment.webView;
                            if (webView != null) {
                                PostMessageBridge postMessageBridge = new PostMessageBridge(new CallbackReference(1, (PaymentWaitingViewModel) waitingFragment.viewModel.getValue(), PaymentWaitingViewModel.class, "proceedPostMessage", "proceedPostMessage(Ljava/lang/String;)V", 0, 6));
                                webView.addJavascriptInterface(postMessageBridge, "Android");
                                webView.setWebViewClient(new PayWebViewClient(1, webView, waitingFragment));
                                webView.getSettings().setJavaScriptEnabled(true);
                                webView.setOnTouchListener(new WebTouchListener(7));
                            }
                            // Saved WebView state is restored before loadUrl here, which is the
                            // reverse of the order in case 11. The redirect URL is therefore
                            // loaded last.
                            if (bundle != null) {
                                Bundle webViewState = bundle.getBundle("webViewState");
                                if (webViewState != null) {
                                    WebView restoredWebView = waitingFragment.webView;
                                    if (restoredWebView != null) {
                                        restoredWebView.restoreState(webViewState);
                                    }
                                }
                            }
                            View shownWebView = waitingFragment.webView;
                            if (shownWebView != null) {
                                shownWebView.setVisibility(View.VISIBLE);
                            }
                            WebView loadingWebView = waitingFragment.webView;
                            if (loadingWebView != null) {
                                loadingWebView.loadUrl(redirectUrl.getValue());
                            }
                        } else {
                            // With no redirect URL, the placeholder replaces the WebView and no
                            // page is loaded.
                            View placeholderView = waitingFragment.placeholderView;
                            if (placeholderView != null) {
                                placeholderView.setVisibility(View.VISIBLE);
                            }
                            View hiddenWebView = waitingFragment.webView;
                            if (hiddenWebView != null) {
                                hiddenWebView.setVisibility(View.GONE);
                            }
                        }
                    } else if (viewState instanceof WaitingErrorState) {
                        View progressView = waitingFragment.progressView;
                        if (progressView != null) {
                            progressView.setVisibility(View.VISIBLE);
                        }
                        return UnitInstance.INSTANCE;
                    }
                    return UnitInstance.INSTANCE;
                }
                case 14: {
                    AuthPageParams pageParams = (AuthPageParams) input;
                    pageParams.getClass();
                    AuthWebFragment authFragment = (AuthWebFragment) this.owner;
                    Url authUrl = pageParams.url;
                    Bundle bundle = (Bundle) this.arg;
                    LazyValue viewModel = authFragment.viewModel;
                    WebView webView = authFragment.webView;
                    if (webView != null) {
                        Context context = authFragment.requireContext();
                        context.getClass();
                        int surfaceColorPrimary = ThemeColors.resolve(context, R.attr.sdk_pay_surface_primary, R.color.sdk_pay_surface_primary_light);
                        webView.setBackgroundColor(authFragment.requireContext().getColor(surfaceColorPrimary));
                        // The session bridge sends page messages to two view-model methods:
                        // setSession for a session string and handleWebError for an error string.
                        // Both are exposed to scripts under "Android".
                        SessionBridge sessionBridge = new SessionBridge(new CallbackReference(1, (AuthWebViewModel) viewModel.getValue(), AuthWebViewModel.class, "setSession", "setSession(Ljava/lang/String;)V", 0, 9), new CallbackReference(1, (AuthWebViewModel) viewModel.getValue(), AuthWebViewModel.class, "handleWebError", "handleWebError(Ljava/lang/String;)V", 0, 10));
                        webView.addJavascriptInterface(sessionBridge, "Android");
                        // The client is given the fragment and the auth URL. The payment and
                        // waiting cases build theirs with a different first argument.
                        webView.setWebViewClient(new PayWebViewClient(2, authFragment, authUrl));
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.setOnTouchListener(new WebTouchListener(8));
                        webView.loadUrl(authUrl.getValue());
                    }
                    // Saved state is restored after the auth URL has been loaded, as in case 11,
                    // so a restored page replaces the freshly loaded one.
                    if (bundle != null) {
                        Bundle webViewState = bundle.getBundle("webViewState");
                        if (webViewState != null) {
                            WebView restoredWebView = authFragment.webView;
                            if (restoredWebView != null) {
                                restoredWebView.restoreState(webViewState);
                            }
                        }
                    }
                    return UnitInstance.INSTANCE;
                }
                case 15: {
                    SessionData sessionData = (SessionData) input;
                    AsyncSingle single;
                    // Reached as the fallback mapper from case 9. Null session data means nothing
                    // was loaded, so the stored session is read instead.
                    if (sessionData == null) {
                        SessionLocalSource localSource = ((NativeApiRepository) this.owner).localSource;
                        MappedSingle stored;
                        // Only the chain built from the store's load is made under the local
                        // source's lock. The token step is added outside it.
                        synchronized (localSource) {
                            stored = SingleChains.flatMap(((SessionStore) localSource.store).load(), new SessionStoreLambda(localSource, 2));
                        }
                        // The stored result is then combined with the token that case 9 passed in
                        // as arg.
                        single = SingleChains.flatMap(stored, new TokenLambda((String) this.arg, 3));
                    } else {
                        // Non-null session data is wrapped in a deferred single, so it is returned
                        // through the same kind of asynchronous value.
                        ValueLambda valueLambda = new ValueLambda(sessionData, 27);
                        single = new DeferredSingle(valueLambda);
                    }
                    return single;
                }
                case 16: {
                    UnitInstance unit = UnitInstance.INSTANCE;
                    StatusSink sink = (StatusSink) input;
                    sink.getClass();
                    CancellableEmitter cancellable = sink.emitter;
                    PurchaseStatusPoller poller = (PurchaseStatusPoller) this.owner;
                    poller.clock.getClass();
                    // The value passed to poll is a deadline one minute (60000 ms) past the
                    // current elapsed-realtime clock. elapsedRealtime keeps counting during deep
                    // sleep.
                    long statusCheckingStartTime = SystemClock.elapsedRealtime() + 60000L;
                    PurchaseId purchaseId = (PurchaseId) this.arg;
                    Object pollResult;
                    try {
                        // A throw from poll becomes a ResultFailure instead of escaping.
                        // Results.exceptionOrNull then gives that throwable, or null after a
                        // normal return.
                        PurchaseStatusPoller.poll(poller, sink, purchaseId, statusCheckingStartTime);
                        pollResult = unit;
                    } catch (Throwable pollError) {
                        pollResult = new ResultFailure(pollError);
                    }
                    Throwable failure = Results.exceptionOrNull(pollResult);
                    // A poll failure is reported as the error. A normal return from poll is
                    // reported as PurchaseStatusTimeoutException. Neither is sent, and complete
                    // isn't called, once the emitter is cancelled.
                    if (failure != null) {
                        if (!cancellable.isCancelled()) {
                            cancellable.onError(failure);
                            cancellable.complete();
                        }
                    } else if (!cancellable.isCancelled()) {
                        cancellable.onError(new PurchaseStatusTimeoutException());
                        cancellable.complete();
                    }
                    return unit;
                }
                case 17: {
                    CardBindingParams bindingParams = (CardBindingParams) input;
                    bindingParams.getClass();
                    CardBindingWebFragment bindingFragment = (CardBindingWebFragment) this.owner;
                    Url bindingUrl = bindingParams.url;
                    Bundle bundle = (Bundle) this.arg;
                    LazyValue viewModel = bindingFragment.viewModel;
                    WebView webView = bindingFragment.webView;
                    if (webView != null) {
                        Context context = bindingFragment.requireContext();
                        context.getClass();
                        int surfaceColorPrimary = ThemeColors.resolve(context, R.attr.sdk_pay_surface_primary, R.color.sdk_pay_surface_primary_light);
                        webView.setBackgroundColor(bindingFragment.requireContext().getColor(surfaceColorPrimary));
                        // Pages get three callbacks under "Android": success passing, close (both
                        // taking no argument), and handleWebError with an error string.
                        CardBindingBridge cardBindingBridge = new CardBindingBridge(new ActionReference(0, (CardBindingViewModel) viewModel.getValue(), CardBindingViewModel.class, "handleSuccessPassing", "handleSuccessPassing()V", 0, 0), new ActionReference(0, (CardBindingViewModel) viewModel.getValue(), CardBindingViewModel.class, "close", "close()V", 0, 1), new CallbackReference(1, (CardBindingViewModel) viewModel.getValue(), CardBindingViewModel.class, "handleWebError", "handleWebError(Ljava/lang/String;)V", 0, 17));
                        webView.addJavascriptInterface(cardBindingBridge, "Android");
                        webView.setWebViewClient(new PayWebViewClient(3, bindingFragment, bindingUrl));
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.setOnTouchListener(new WebTouchListener(9));
                        // The binding URL is loaded before the saved-state restore below, as in
                        // the auth and payment-web cases.
                        webView.loadUrl(bindingUrl.getValue());
                    }
                    if (bundle != null) {
                        Bundle webViewState = bundle.getBundle("webViewState");
                        if (webViewState != null) {
                            WebView restoredWebView = bindingFragment.webView;
                            if (restoredWebView != null) {
                                restoredWebView.restoreState(webViewState);
                            }
                        }
                    }
                    return UnitInstance.INSTANCE;
                }
                case 18: {
                    String baseUrl = (String) input;
                    baseUrl.getClass();
                    ApiProvider apiProvider = (ApiProvider) this.owner;
                    ApiRequest request = (ApiRequest) this.arg;
                    // The request path is appended to the base URL as a plain string, so the base
                    // must not end with a separator that the path also starts with.
                    URL targetUrl = new URL(baseUrl + request.path());
                    URLConnection urlConnection = targetUrl.openConnection();
                    urlConnection.getClass();
                    // The cast needs an https URL. A plain http base gives a different connection
                    // class and fails with ClassCastException.
                    HttpsURLConnection connection = (HttpsURLConnection) urlConnection;
                    // Connect and read each time out after 30 seconds, separately.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(30000);
                    // The verifier is built from the target URL, and the socket factory comes from
                    // the provider. Both are set before any connection is opened.
                    connection.setHostnameVerifier(new HostVerifier(targetUrl, 2));
                    SSLSocketFactory sslSocketFactory = apiProvider.sslSocketFactory;
                    JsonHandler jsonHandler = apiProvider.jsonHandler;
                    connection.setSSLSocketFactory(sslSocketFactory);
                    connection.setRequestMethod(request.method());
                    connection.setRequestProperty("content-type", "application/json");
                    SdkType sdkType = apiProvider.sdkTypeProvider.get();
                    connection.setRequestProperty("Sdk-Version", "11.2.0");
                    connection.setRequestProperty("Sdk-Type", sdkType.value);
                    connection.setRequestProperty("Device-Id", apiProvider.deviceIdProvider.get());
                    Number appVersion = (Long) apiProvider.appInfo.versionCode.getValue();
                    // The App-Version header is sent only when the version code is present. A null
                    // value leaves the header out.
                    if (appVersion != null) {
                        connection.setRequestProperty("App-Version", String.valueOf(appVersion.longValue()));
                    }
                    // The request's own headers are set after the defaults. setRequestProperty
                    // replaces a value, so a request header with the same name as a default
                    // overrides it.
                    for (Map.Entry header : (Set<Map.Entry>) request.headers().entrySet()) {
                        connection.setRequestProperty((String) header.getKey(), (String) header.getValue());
                    }
                    String requestBody;
                    // Only these two request kinds carry a body. An ApiConfig sends none, and any
                    // other request type throws UnmatchedBranchException before anything is
                    // written.
                    if (request instanceof CatalogConfig) {
                        requestBody = ((CatalogConfig) request).body;
                    } else if (request instanceof BodyRequest) {
                        requestBody = ((BodyRequest) request).body;
                    } else {
                        if (!(request instanceof ApiConfig)) {
                            throw new UnmatchedBranchException((byte) 0, 6);
                        }
                        requestBody = null;
                    }
                    jsonHandler.getClass();
                    // Output is enabled only when there is a body to write. The stream is closed
                    // on both the success and failure paths; a failure also disconnects.
                    if (requestBody != null) {
                        connection.setDoOutput(true);
                        OutputStream outputStream;
                        try {
                            outputStream = connection.getOutputStream();
                        } catch (Throwable openError) {
                            connection.disconnect();
                            throw openError;
                        }
                        try {
                            // The body is encoded with TextCharsets.DEFAULT before writing. The
                            // content-type header above declares JSON.
                            byte[] bytes = requestBody.getBytes(TextCharsets.DEFAULT);
                            bytes.getClass();
                            outputStream.write(bytes);
                            outputStream.flush();
                        } catch (Throwable writeError) {
                            // closes the stream, keeping the write error as the primary one
                            Closeables.closeFinally(outputStream, writeError);
                            connection.disconnect();
                            throw writeError;
                        }
                        // On success the stream is closed only after flush. The connection stays
                        // open, so the response is read from it next.
                        outputStream.close();
                    } else {
                        connection.setDoOutput(false);
                    }
                    ApiResponse response;
                    try {
                        // The response is parsed with the same JSON handler. Any read or parse
                        // failure disconnects and rethrows the original throwable.
                        response = ResponseReader.read(connection, jsonHandler);
                    } catch (Throwable readError) {
                        connection.disconnect();
                        throw readError;
                    }
                    // On success the connection is disconnected after the response has been fully
                    // read into the returned value.
                    connection.disconnect();
                    return response;
                }
                case 19: {
                    ApiConfig apiConfig = (ApiConfig) input;
                    apiConfig.getClass();
                    ApiService apiService = (ApiService) this.owner;
                    // Delegates to the service's client with the captured String and the config,
                    // and returns whatever execute returns without changing it.
                    return apiService.client.execute((String) this.arg, apiConfig);
                }
                case 20: {
                    androidx.fragment.app.FragmentTransaction transaction = (androidx.fragment.app.FragmentTransaction) input;
                    transaction.getClass();
                    FragmentNavigator.setFadeAnimations((FragmentNavigator) this.owner, transaction);
                    // The error screen is added over the current fragment, not replacing it, and
                    // is tagged with its simple class name.
                    transaction.add(R.id.sdk_pay_pay_container, (PaymentErrorFragment) this.arg, PaymentErrorFragment.class.getSimpleName());
                    return UnitInstance.INSTANCE;
                }
                case 21: {
                    androidx.fragment.app.FragmentTransaction transaction = (androidx.fragment.app.FragmentTransaction) input;
                    transaction.getClass();
                    FragmentNavigator.setFadeAnimations((FragmentNavigator) this.owner, transaction);
                    // The product screen replaces the container's content, so any layered
                    // fragments added earlier are removed with it.
                    transaction.replace(R.id.sdk_pay_pay_container, (PurchaseProductFragment) this.arg, PurchaseProductFragment.class.getSimpleName());
                    return UnitInstance.INSTANCE;
                }
                case 22: {
                    androidx.fragment.app.FragmentTransaction transaction = (androidx.fragment.app.FragmentTransaction) input;
                    transaction.getClass();
                    FragmentNavigator.setFadeAnimations((FragmentNavigator) this.owner, transaction);
                    // The result screen is layered over the current content with add, like the
                    // status and error screens.
                    transaction.add(R.id.sdk_pay_pay_container, (PurchaseResultFragment) this.arg, PurchaseResultFragment.class.getSimpleName());
                    return UnitInstance.INSTANCE;
                }
                case 23: {
                    androidx.fragment.app.FragmentTransaction transaction = (androidx.fragment.app.FragmentTransaction) input;
                    transaction.getClass();
                    FragmentNavigator.setFadeAnimations((FragmentNavigator) this.owner, transaction);
                    // The payment web screen is added, not replaced, so the fragment beneath it is
                    // kept in the container.
                    transaction.add(R.id.sdk_pay_pay_container, (PaymentWebFragment) this.arg, PaymentWebFragment.class.getSimpleName());
                    return UnitInstance.INSTANCE;
                }
                case 24: {
                    androidx.fragment.app.FragmentTransaction transaction = (androidx.fragment.app.FragmentTransaction) input;
                    transaction.getClass();
                    FragmentNavigator.setFadeAnimations((FragmentNavigator) this.owner, transaction);
                    // The waiting screen replaces the container's content.
                    transaction.replace(R.id.sdk_pay_pay_container, (PaymentWaitingFragment) this.arg, PaymentWaitingFragment.class.getSimpleName());
                    return UnitInstance.INSTANCE;
                }
                case 25: {
                    androidx.fragment.app.FragmentTransaction transaction = (androidx.fragment.app.FragmentTransaction) input;
                    transaction.getClass();
                    FragmentNavigator.setFadeAnimations((FragmentNavigator) this.owner, transaction);
                    // The payment-method list replaces whatever the container currently shows.
                    transaction.replace(R.id.sdk_pay_pay_container, (PaymentMethodsFragment) this.arg, PaymentMethodsFragment.class.getSimpleName());
                    return UnitInstance.INSTANCE;
                }
                case 26: {
                    androidx.fragment.app.FragmentTransaction transaction = (androidx.fragment.app.FragmentTransaction) input;
                    transaction.getClass();
                    FragmentNavigator.setFadeAnimations((FragmentNavigator) this.owner, transaction);
                    // The loading screen replaces the container's content, like the other
                    // full-screen states.
                    transaction.replace(R.id.sdk_pay_pay_container, (PaySheetLoadingFragment) this.arg, PaySheetLoadingFragment.class.getSimpleName());
                    return UnitInstance.INSTANCE;
                }
                case 27: {
                    androidx.fragment.app.FragmentTransaction transaction = (androidx.fragment.app.FragmentTransaction) input;
                    transaction.getClass();
                    FragmentNavigator.setFadeAnimations((FragmentNavigator) this.owner, transaction);
                    // The auth web page replaces the container's content. Its setup happens in
                    // case 14 when the fragment gets its page params.
                    transaction.replace(R.id.sdk_pay_pay_container, (AuthWebFragment) this.arg, AuthWebFragment.class.getSimpleName());
                    return UnitInstance.INSTANCE;
                }
                case 28: {
                    ((Boolean) input).getClass();
                    PayResultHandler resultHandler = (PayResultHandler) this.owner;
                    // The callback gets the result captured at construction, so repeated invokes
                    // deliver the same result each time.
                    resultHandler.onResult.invoke((PayResult) this.arg);
                    return UnitInstance.INSTANCE;
                }
                default: {
                    // Any caseIndex above 28 or below 0 lands here, so the owner and arg must then
                    // be a navigator and a subscription-info fragment.
                    androidx.fragment.app.FragmentTransaction transaction = (androidx.fragment.app.FragmentTransaction) input;
                    transaction.getClass();
                    FragmentNavigator.setFadeAnimations((FragmentNavigator) this.owner, transaction);
                    transaction.add(R.id.sdk_pay_pay_container, (SubscriptionInfoFragment) this.arg, SubscriptionInfoFragment.class.getSimpleName());
                    return UnitInstance.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // The result of rethrow is never used: the helper always throws, and the throw keyword
            // only lets the compiler see that this path ends.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at runtime. The original throwable,
        // checked or not, is thrown unchanged with no wrapping.
        throw (T) thrown;
    }
}
