// Stand-in for AppLovin SDK internals (not the real SDK): the forwarded call of the mediation service (no effect here).
package com.applovin.impl.mediation;

import com.applovin.impl.g3;
import com.applovin.mediation.MaxAdListener;

public class MediationServiceImpl {

    public static void d(MediationServiceImpl target, g3 ad, Long time, MaxAdListener listener) {
    }
}
