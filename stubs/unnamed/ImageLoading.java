// Stand-in for RuStore pay-sheet internals (not the real SDK): shows an image's placeholder (nothing is fetched).
package unnamed;

import android.widget.ImageView;

public final class ImageLoading {
    public static void loadRounded(ImageView view, String url, Integer placeholder, float radius) {
        view.setImageResource(placeholder);
    }

    public static void load(ImageView view, String url, int placeholder, int flags) {
        view.setImageResource(placeholder);
    }
}
