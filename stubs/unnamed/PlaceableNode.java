// Stand-in for Jetpack Compose internals (not the real SDK): a layout node and where it was placed.
package unnamed;

public class PlaceableNode {
    public int x;
    public int y;
    public float zIndex;
}
