// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

import android.content.Context;

public final class StoreClient {
    public StoreClient(Context context) {
    }
}
