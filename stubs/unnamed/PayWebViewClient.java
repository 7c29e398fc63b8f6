// Stand-in for RuStore pay-sheet internals (not the real SDK): the web client of a pay-sheet page.
package unnamed;

import android.webkit.WebViewClient;

public final class PayWebViewClient extends WebViewClient {
    public final int kind;
    public final Object first;
    public final Object second;

    public PayWebViewClient(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
