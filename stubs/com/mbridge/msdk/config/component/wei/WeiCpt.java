// Stand-in for the Mintegral SDK (not the real SDK): an internal web component whose step a forwarded task calls (plain body).
package com.mbridge.msdk.config.component.wei;

import com.mbridge.msdk.config.component.base.b;
import com.mbridge.msdk.config.component.wei.model.a;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;

public class WeiCpt {

    public static void i(WeiCpt component, a model, ComponentWebView webView, b callback) {
    }
}
