// Stand-in for RuStore pay-sheet internals (not the real SDK): resolves a theme color attribute to a color resource.
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeColors {
    public static int resolve(Context context, int attr, int fallbackColor) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            return value.resourceId;
        }
        return fallbackColor;
    }
}
