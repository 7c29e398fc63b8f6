// Stand-in for RuStore pay-sheet internals (not the real SDK): holds one current value.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateCell {
    public final AtomicReference<Object> current = new AtomicReference<>();

    public void set(Object value) {
        current.set(value);
    }
}
