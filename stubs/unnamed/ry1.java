// Stand-in for Jetpack Compose internals (not the real SDK): a recomposer: its scope slot; continuations given to it are dropped.
package unnamed;

public final class ry1 {
    public final Object[] u = new Object[1];

    public void l0(r00 continuation) {
    }
}
