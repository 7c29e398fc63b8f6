// Stand-in for AppLovin SDK internals (not the real SDK): the forwarded call of the consent flow (no effect here).
package com.applovin.impl.privacy.cmp;

import com.applovin.impl.m0;
import com.google.android.ump.FormError;

public class a {

    public static void f(m0 target, a_2 listener, a flow, FormError error) {
    }

    public static class a_2 {
    }
}
