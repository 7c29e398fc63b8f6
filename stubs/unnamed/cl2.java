// Stand-in for RuStore reactive internals (not the real SDK): an observer with success and error callbacks.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class cl2 {
    public final AtomicBoolean d = new AtomicBoolean();

    public cl2(ud5 onSuccess, ud5 onError) {
    }
}
