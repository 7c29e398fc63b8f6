// Stand-in for RuStore pay-sheet internals (not the real SDK): the web client of a pay-sheet page.
package unnamed;

import android.webkit.WebViewClient;

public final class PayWebViewClient extends WebViewClient {
    public PayWebViewClient(int kind, Object first, Object second) {
    }
}
