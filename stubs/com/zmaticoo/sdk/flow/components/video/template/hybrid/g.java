// Stand-in for the Maticoo SDK (not the real SDK): an internal hybrid template loader that forwarded tasks call (plain bodies).
package com.zmaticoo.sdk.flow.components.video.template.hybrid;

import com.zmaticoo.sdk.base.common.webview.o;

import java.io.File;

public class g {

    public void a(String url, o webView, e callback) {
    }

    public void a(File file, o webView, e callback) {
    }
}
