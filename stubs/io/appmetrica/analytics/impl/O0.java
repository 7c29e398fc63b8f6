// Stand-in for AppMetrica (not the real SDK): an SDK internal; the plugin error report forwarded here does nothing.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

public class O0 {

    public static void a(O0 target, String first, String second, PluginErrorDetails details) {
    }
}
