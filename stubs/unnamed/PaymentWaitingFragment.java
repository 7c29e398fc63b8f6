// Stand-in for RuStore pay-sheet internals (not the real SDK): the screen that waits for a payment result.
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

public class PaymentWaitingFragment extends Fragment {
    public final LazyValue viewModel = new LazyValue(PaymentWaitingViewModel::new);
    public View progressView;
    public ImageView productImage;
    public TextView productTitle;
    public TextView productSubtitle;
    public TextView statusText;
    public TextView methodTitle;
    public ImageView methodIcon;
    public View methodContainer;
    public View placeholderView;
    public WebView webView;
    public String redirectUrl;
}
