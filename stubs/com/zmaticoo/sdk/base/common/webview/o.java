// Stand-in for the Maticoo SDK (not the real SDK): an internal web view (type only).
package com.zmaticoo.sdk.base.common.webview;

public class o {
}
