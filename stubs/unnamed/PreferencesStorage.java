// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesStorage {
    public PreferencesStorage(SharedPreferences sharedPreferences) {
    }
}
