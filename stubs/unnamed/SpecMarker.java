// Stand-in for Jetpack Compose internals (not the real SDK): marks an animation spec.
package unnamed;

public interface SpecMarker {
}
