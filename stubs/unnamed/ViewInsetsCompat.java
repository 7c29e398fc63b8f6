// Stand-in for Jetpack Compose internals (not the real SDK): sets a view's insets-animation callback through ViewCompat.
package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;
import java.util.WeakHashMap;

public final class ViewInsetsCompat {
    public static final WeakHashMap viewMap = new WeakHashMap();

    public static void setInsetsAnimationCallback(View view, InsetsListener callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
