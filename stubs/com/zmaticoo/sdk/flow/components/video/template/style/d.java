// Stand-in for the Maticoo SDK (not the real SDK): an internal video style renderer that forwarded tasks call (plain bodies).
package com.zmaticoo.sdk.flow.components.video.template.style;

import android.view.View;

import com.zmaticoo.sdk.flow.components.video.template.style.model.b;
import com.zmaticoo.sdk.flow.components.video.template.style.model.c;

public class d {

    public void a(View view, b model, c option) {
    }

    public void c(View view, b model) {
    }
}
