// Stand-in for Jetpack Compose internals (not the real SDK): a composition marker.
package unnamed;

public final class r93 {
}
