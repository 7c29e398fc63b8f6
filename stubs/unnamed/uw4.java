// Stand-in for RuStore pay-sheet internals (not the real SDK): the shared preferences behind the encrypted source.
package unnamed;

import android.content.SharedPreferences;

public final class uw4 {
    public final SharedPreferences a;

    public uw4(SharedPreferences a) {
        this.a = a;
    }
}
