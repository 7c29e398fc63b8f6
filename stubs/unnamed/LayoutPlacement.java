// Stand-in for Jetpack Compose internals (not the real SDK): places a node.
package unnamed;

public final class LayoutPlacement {
    public static void place(PlaceableNode node, int x, int y, float zIndex) {
        node.x = x;
        node.y = y;
        node.zIndex = zIndex;
    }
}
