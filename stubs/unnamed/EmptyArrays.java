// Stand-in for kotlinx-coroutines internals (not the real SDK): empty arrays.
package unnamed;

public final class EmptyArrays {
    public static final Resumable[] RESUMABLES = new Resumable[0];
}
