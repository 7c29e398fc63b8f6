package unnamed;

import kotlin.jvm.functions.Function0;

// A no-argument function (Kotlin's Function0), so it can feed a LazyValue.
public interface ThunkSupplier extends Function0<Object> {
}
