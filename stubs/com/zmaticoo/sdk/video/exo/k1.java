// Stand-in for the Maticoo SDK (not the real SDK): an internal player step that a forwarded task calls (plain body).
package com.zmaticoo.sdk.video.exo;

import com.zmaticoo.sdk.video.exo.source.s;
import com.zmaticoo.sdk.video.guava.i;

public class k1 {

    public void a(i items, s source) {
    }
}
