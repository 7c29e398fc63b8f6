// Stand-in for the Mintegral SDK (not the real SDK): receives an image of a campaign; the int says which: 0 icon, 1 main image.
package com.mbridge.msdk.out;

import android.graphics.drawable.Drawable;

public interface OnImageLoadListener {

    void loadSuccess(Drawable image, int kind);
}
