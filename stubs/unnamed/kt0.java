// Stand-in for Jetpack Compose internals (not the real SDK): a scope (continuations given to it are dropped).
package unnamed;

public final class kt0 {
    public void c(r00 continuation) {
    }
}
