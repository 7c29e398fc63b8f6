/*
 * Fixed native ad image that holds a URI and a drawable, either of which may be null.
 */
package com.velvovik.adapters.google.wrapper;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import unnamed.AdImage;

public final class NativeImage extends AdImage {

    public final Drawable drawable;

    public final Uri uri;

    public NativeImage(Uri uri, Drawable drawable) {
        this.uri = uri;
        this.drawable = drawable;
    }

    // Image drawable
    @Override
    public final Drawable getDrawable() {
        return drawable;
    }

    // Image scale
    @Override
    public final double getScale() {
        // Scale is always 1.0, whatever the image source.
        return 1.0;
    }

    // Image URI
    @Override
    public final Uri getUri() {
        return uri;
    }
}
