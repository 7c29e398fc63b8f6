// Stand-in for Jetpack Compose internals (not the real SDK): takes the entered slot value.
package unnamed;

public final class aia {
    public void t(el2 value) {
    }
}
