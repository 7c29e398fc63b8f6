// Stand-in for RuStore reactive internals (not the real SDK): a timed observer: its pending task and its error.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class gl2 {
    public final AtomicReference<Object> e = new AtomicReference<>();

    public void onError(Throwable error) {
    }
}
