// Stand-in for Jetpack Compose internals (not the real SDK): a placement offset with its z-index.
package unnamed;

public final class PlacementOffset {
    public float zIndex;
}
