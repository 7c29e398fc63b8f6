// Stand-in for Jetpack Compose internals (not the real SDK): an animation spec.
package unnamed;

public interface IndexedSpec {
}
