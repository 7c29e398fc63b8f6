// Stand-in for Jetpack Compose internals (not the real SDK): wraps a composable block (here: the block itself).
package unnamed;

public final class ComposableLambdas {
    public static Object instance(int key, boolean tracked, Object block) {
        return block;
    }
}
