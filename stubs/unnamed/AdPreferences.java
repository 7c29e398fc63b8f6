// Stand-in for Google Mobile Ads SDK internals (not the real SDK): ad preferences kept in SharedPreferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPreferences {
    public static AdPreferences instance;
    public final SharedPreferences preferences;

    public AdPreferences(Context context) {
        this.preferences = context.getSharedPreferences("ad_preferences", Context.MODE_PRIVATE);
    }

    public void putBoolean(boolean value, String key) {
        this.preferences.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        this.preferences.edit().remove(key).apply();
    }
}
