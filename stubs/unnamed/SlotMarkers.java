// Stand-in for kotlinx-coroutines internals (not the real SDK): slot markers.
package unnamed;

public final class SlotMarkers {
    public static final Object CLAIMED = new Object();
}
