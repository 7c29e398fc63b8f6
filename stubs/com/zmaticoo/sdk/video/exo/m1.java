// Stand-in for the Maticoo SDK (not the real SDK): an internal player step that a forwarded task calls (plain body).
package com.zmaticoo.sdk.video.exo;

import android.util.Pair;

import com.zmaticoo.sdk.video.exo.source.o;

public class m1 {

    public void a(Pair pair, o periodId) {
    }
}
