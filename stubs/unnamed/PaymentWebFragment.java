// Stand-in for RuStore pay-sheet internals (not the real SDK): the payment web screen.
package unnamed;

import android.view.View;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;

public class PaymentWebFragment extends Fragment {
    public final LazyValue viewModel = new LazyValue(PaymentWebViewModel::new);
    public View errorView;
    public WebView webView;
}
