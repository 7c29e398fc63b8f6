// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet web screen.
package unnamed;

import android.webkit.WebView;
import androidx.fragment.app.Fragment;

public class CardBindingWebFragment extends Fragment {
    public final LazyValue viewModel = new LazyValue(CardBindingViewModel::new);
    public WebView webView;
}
