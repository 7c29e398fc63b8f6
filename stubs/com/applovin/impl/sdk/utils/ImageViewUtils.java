// Stand-in for AppLovin SDK internals (not the real SDK): the forwarded image-view call (no effect here).
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;
import com.applovin.impl.sdk.l;

public class ImageViewUtils {

    public static void b(String source, l sdk, ImageView view, Uri uri) {
    }
}
