// Stand-in for AppLovin SDK internals (not the real SDK): the forwarded calls of an internal adapter wrapper (no effect here).
package com.applovin.impl.mediation;

import android.app.Activity;
import com.applovin.impl.c3;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public class h {

    public static void g(h target, MaxAdapterResponseParameters parameters, MaxAdFormat format, Activity activity) {
    }

    public static void o(h target, MaxAdapter.OnCompletionListener listener, MaxAdapterInitializationParameters parameters,
            Activity activity) {
    }

    public static void p(h target, c3 event, Runnable action) {
    }

    public static void q(h target, String name, Runnable action) {
    }
}
