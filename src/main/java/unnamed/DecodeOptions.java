package unnamed;

import android.graphics.BitmapFactory;

/** How an image source decodes a bitmap. */
public final class DecodeOptions extends BitmapFactory.Options {
}
