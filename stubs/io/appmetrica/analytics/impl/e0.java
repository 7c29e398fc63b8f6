// Stand-in for AppMetrica (not the real SDK): an SDK internal; the library adapter activation forwarded here does nothing.
package io.appmetrica.analytics.impl;

import android.content.Context;

import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;

public class e0 {

    public static void a(e0 target, Context context, AppMetricaLibraryAdapterConfig config) {
    }
}
