// Stand-in for RuStore metrics SDK internals (not the real SDK): the metrics settings.
package unnamed;

import android.content.Context;

public final class fz5 {
    public final Context a;

    public fz5(Context a) {
        this.a = a;
    }
}
