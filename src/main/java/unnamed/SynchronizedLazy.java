package unnamed;

import kotlin.jvm.functions.Function0;

// Kotlin's synchronized lazy; the same thing as LazyValue.
public final class SynchronizedLazy {
    private final LazyValue lazy;

    public SynchronizedLazy(Function0 initializer) {
        this.lazy = new LazyValue(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
