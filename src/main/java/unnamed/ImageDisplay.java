package unnamed;

import android.content.Context;

/** Where loaded images are shown: the context their drawables are made with. */
public final class ImageDisplay {

    public final Context context;

    public ImageDisplay(Context context) {
        this.context = context;
    }
}
