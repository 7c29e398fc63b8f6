// Stand-in for the Google Mobile Ads SDK (not the real SDK): a native ad image.
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class AdImage {

    public abstract Drawable getDrawable();

    public abstract double getScale();

    public abstract Uri getUri();
}
