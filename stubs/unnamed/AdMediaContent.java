// Stand-in for the Google Mobile Ads SDK (not the real SDK): the media content of a native ad.
package unnamed;

import android.graphics.drawable.Drawable;

public interface AdMediaContent {

    float getAspectRatio();

    boolean hasVideoContent();

    Drawable getMainImage();
}
