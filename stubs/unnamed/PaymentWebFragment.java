// Stand-in for RuStore pay-sheet internals (not the real SDK): the payment web screen; PayLambdaDispatcher case 22 adds it as a PurchaseResultFragment.
package unnamed;

import android.view.View;
import android.webkit.WebView;

public class PaymentWebFragment extends PurchaseResultFragment {
    public final LazyValue viewModel = new LazyValue(PaymentWebViewModel::new);
    public View errorView;
    public WebView webView;
}
