// Stand-in for the Mintegral SDK (not the real SDK): an internal component web view (type only).
package com.mbridge.msdk.config.dynamic.baseview.webview;

public class ComponentWebView {
}
