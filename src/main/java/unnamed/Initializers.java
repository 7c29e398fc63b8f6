/*
 * A no-argument function returning null, usable as an empty initializer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Initializers {
    public static final Function0 EMPTY = () -> null;
}
