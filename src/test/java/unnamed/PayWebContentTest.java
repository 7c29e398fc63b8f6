/*
 * Drives PayLambdaDispatcher cases 11, 17 and 13 against fragments attached to a Robolectric
 * FragmentActivity, setting their view fields by hand and reading results through ShadowWebView.
 * Case 11 renders the payment web screen for CONTENT, restoring saved WebView state after the
 * load, and shows the error view for ERROR. Case 17 loads the card-binding page with its
 * JavaScript bridge. Case 13 renders the waiting screen for loading, content and error states.
 * Each dispatcher takes the fragment and an optional saved-state bundle, and invoke takes the
 * state to render.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;
import androidx.fragment.app.*;
import kotlin.NoWhenBranchMatchedException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;
import ru.rustore.sdk.pay.model.Url;

/** The payment web, card-binding web and waiting screens' content (cases 11, 17, 13). */
@RunWith(RobolectricTestRunner.class)
public class PayWebContentTest {
    private final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);

    /**
     * Arguments are set before the synchronous commitNow, so the fragment is attached with them
     * when the call returns.
     */
    private <T extends Fragment> T attach(T fragment, Bundle args) {
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        return fragment;
    }

    @Test
    public void paymentWebContentErrorAndMissingUrl() {
        Bundle args = new Bundle();
        args.putString("paymentUrl", "https://pay.test/form");
        PaymentWebFragment web = attach(new PaymentWebFragment(), args);
        // Views are assigned directly, not inflated, so only these fields exist for case 11 to
        // use.
        web.webView = new WebView(activity);
        web.errorView = new View(activity);
        // CONTENT hides the error view, registers the bridge as Android, installs the pay
        // WebViewClient, enables JavaScript and loads the paymentUrl argument.
        new PayLambdaDispatcher(11, web, null).invoke(ContentState.CONTENT);
        ShadowWebView shadow = shadowOf(web.webView);
        assertEquals(View.GONE, web.errorView.getVisibility());
        assertTrue(shadow.getJavascriptInterface("Android") instanceof PostMessageBridge);
        assertTrue(shadow.getWebViewClient() instanceof PayWebViewClient);
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());
        assertEquals("https://pay.test/form", shadow.getLastLoadedUrl());
        // Saved state is restored after the load, so the restored page is the last one.
        WebView before = new WebView(activity);
        // The history entry gives saveState a page to record, which is then passed in under the
        // webViewState key.
        shadowOf(before).pushEntryToHistory("https://pay.test/saved");
        Bundle saved = new Bundle();
        before.saveState(saved);
        Bundle state = new Bundle();
        state.putBundle("webViewState", saved);
        new PayLambdaDispatcher(11, web, state).invoke(ContentState.CONTENT);
        assertEquals("https://pay.test/saved", shadow.getLastLoadedUrl());
        // ERROR swaps visibility: the WebView is hidden and the error view shown.
        new PayLambdaDispatcher(11, web, null).invoke(ContentState.ERROR);
        assertEquals(View.GONE, web.webView.getVisibility());
        assertEquals(View.VISIBLE, web.errorView.getVisibility());
        // Without a paymentUrl argument, CONTENT throws IllegalStateException instead of loading
        // anything.
        PaymentWebFragment noUrl = attach(new PaymentWebFragment(), new Bundle());
        noUrl.webView = new WebView(activity);
        assertEquals("Required value was null.", assertThrows(IllegalStateException.class,
                () -> new PayLambdaDispatcher(11, noUrl, null).invoke(ContentState.CONTENT)).getMessage());
    }

    @Test
    public void cardBindingPageGetsItsBridge() {
        // Null arguments are enough here, since the URL comes in the CardBindingParams state.
        CardBindingWebFragment binding = attach(new CardBindingWebFragment(), null);
        binding.webView = new WebView(activity);
        new PayLambdaDispatcher(17, binding, null).invoke(new CardBindingParams(new Url("https://pay.test/bind")));
        ShadowWebView shadow = shadowOf(binding.webView);
        // The bridge's error callback refers to the fragment's handleWebError by name.
        assertEquals("handleWebError", ((CallbackReference) ((CardBindingBridge) shadow.getJavascriptInterface("Android")).onError).name);
        assertEquals("https://pay.test/bind", shadow.getLastLoadedUrl());
    }

    @Test
    public void waitingScreenShowsPurchaseAndRedirect() {
        PaymentWaitingFragment w = attach(new PaymentWaitingFragment(), null);
        w.progressView = new View(activity);
        w.productImage = new ImageView(activity);
        w.productTitle = new TextView(activity);
        w.productSubtitle = new TextView(activity);
        w.statusText = new TextView(activity);
        w.methodTitle = new TextView(activity);
        w.methodIcon = new ImageView(activity);
        w.methodContainer = new View(activity);
        w.placeholderView = new View(activity);
        w.webView = new WebView(activity);
        // With a one-time product, the title is shown and the subtitle becomes the fixed text
        // Product.
        ActivePurchase purchase = new ActivePurchase(null, new OneTimeProductInfo(new Url("https://pay.test/i.png"), new ProductTitle("Coins")));
        // In these tests a true first flag comes with a hidden progress view and false with a
        // visible one.
        new PayLambdaDispatcher(13, w, null).invoke(new WaitingContentState(true, purchase,
                new PaymentMethodInfo("Card", new Url("https://pay.test/c.png")), new Url("https://pay.test/redirect")));
        assertEquals(View.GONE, w.progressView.getVisibility());
        assertEquals("Coins|Product|Waiting for the payment result|Card", w.productTitle.getText() + "|" + w.productSubtitle.getText()
                + "|" + w.statusText.getText() + "|" + w.methodTitle.getText());
        assertEquals(View.VISIBLE, w.methodContainer.getVisibility());
        assertEquals(View.GONE, w.placeholderView.getVisibility());
        assertEquals("https://pay.test/redirect", shadowOf(w.webView).getLastLoadedUrl());
        // The redirect URL is both loaded into the WebView and kept on the fragment.
        assertEquals("https://pay.test/redirect", w.redirectUrl);
        // Without a method or redirect: the row and the WebView are hidden, the placeholder shown.
        new PayLambdaDispatcher(13, w, null).invoke(new WaitingContentState(false, purchase, null, null));
        assertEquals(View.VISIBLE, w.progressView.getVisibility());
        assertEquals(View.GONE, w.methodContainer.getVisibility());
        assertEquals(View.VISIBLE, w.placeholderView.getVisibility());
        assertEquals(View.GONE, w.webView.getVisibility());
        // An anonymous ProductInfo subclass matches no branch, so rendering it throws
        // NoWhenBranchMatchedException.
        ActivePurchase other = new ActivePurchase(null, new ProductInfo(new Url("u"), new ProductTitle("t")) { });
        assertThrows(NoWhenBranchMatchedException.class,
                () -> new PayLambdaDispatcher(13, w, null).invoke(new WaitingContentState(true, other, null, null)));
    }

    @Test
    public void waitingScreenLoadingContentAndErrorInTurn() {
        PaymentWaitingFragment w = attach(new PaymentWaitingFragment(), null);
        w.progressView = new View(activity);
        ActivePurchase purchase = new ActivePurchase(null, new OneTimeProductInfo(new Url("https://pay.test/i.png"), new ProductTitle("Coins")));
        // States are applied in turn to one fragment: loading and error show progress, content
        // hides it, and each call returns Unit.
        Object[] states = {new WaitingLoadingState(), new WaitingContentState(true, purchase, null, null), new WaitingErrorState()};
        int[] progress = {View.VISIBLE, View.GONE, View.VISIBLE};
        for (int i = 0; i < states.length; i++) {
            assertSame(UnitInstance.INSTANCE, new PayLambdaDispatcher(13, w, null).invoke(states[i]));
            assertEquals(progress[i], w.progressView.getVisibility());
        }
    }
}
