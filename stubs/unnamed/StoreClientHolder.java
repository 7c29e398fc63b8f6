// Stand-in for RuStore pay-sheet internals (not the real SDK): the one store client holder; its client is built on first use.
package unnamed;

import android.content.Context;

public final class StoreClientHolder {
    public static StoreClientHolder instance;

    public final Object clientLazy;

    public StoreClientHolder(Context context) {
        this.clientLazy = new LazyValue(() -> new StoreClient(context));
    }
}
