// Stand-in for Jetpack Compose internals (not the real SDK): a section storage that takes (key, values).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ka3 {
    public final Function2<Object, Object, Object> a;

    public ka3(Function2<Object, Object, Object> a) {
        this.a = a;
    }
}
