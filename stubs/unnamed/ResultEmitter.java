// Stand-in for RuStore reactive internals (not the real SDK): the emitter of a single: the first error disposes it and runs its dispose action.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function0;

public final class ResultEmitter {
    public final AtomicBoolean disposed = new AtomicBoolean();
    public final AtomicReference<Function0<?>> disposeAction = new AtomicReference<>();
    public Throwable error;

    public void onError(Throwable error) {
        if (disposed.compareAndSet(false, true)) {
            this.error = error;
            Function0<?> action = disposeAction.getAndSet(null);
            if (action != null) {
                action.invoke();
            }
        }
    }
}
