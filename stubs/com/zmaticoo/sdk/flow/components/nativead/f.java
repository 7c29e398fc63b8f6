// Stand-in for the Maticoo SDK (not the real SDK): an internal native component that a forwarded task calls (plain body).
package com.zmaticoo.sdk.flow.components.nativead;

import com.zmaticoo.sdk.flow.context.a;

public class f {

    public void a(a context, n model) {
    }
}
