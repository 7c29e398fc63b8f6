// Stand-in for Jetpack Compose internals (not the real SDK): sets a view's insets-animation callback through ViewCompat.
package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class ViewInsetsCompat {
    public static void setInsetsAnimationCallback(View view, InsetsListener callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
