// Stand-in for kotlinx-coroutines internals (not the real SDK): owner of slots.
package unnamed;

public class SlotOwner {
}
