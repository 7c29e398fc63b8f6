// Stand-in for the Google Mobile Ads SDK (not the real SDK): shows the main image of a native ad's media content.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.AdMediaContent;

public class MediaView extends FrameLayout {

    private final ImageView image;

    public MediaView(Context context) {
        super(context);
        image = new ImageView(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMediaContent(AdMediaContent content) {
        image.setImageDrawable(content != null ? content.getMainImage() : null);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        image.setScaleType(scaleType);
    }
}
