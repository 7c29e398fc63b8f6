// Stand-in for Vungle SDK internals (not the real SDK): the forwarded call of an ad loader (no effect here).
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.j3;
import com.vungle.ads.internal.network.o;

public class k {

    public static void a(l loader, j3 advertisement, o response) {
    }
}
