// Stand-in for Jetpack Compose internals (not the real SDK): a section storage that takes (key, values).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ka3 {
    public Function2<Object, Object, Object> a;
}
