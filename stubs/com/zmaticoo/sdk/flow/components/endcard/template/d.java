// Stand-in for the Maticoo SDK (not the real SDK): an internal end-card renderer that a forwarded task calls (plain body).
package com.zmaticoo.sdk.flow.components.endcard.template;

import android.graphics.Bitmap;

public class d {

    public void c(c template, Bitmap bitmap) {
    }
}
