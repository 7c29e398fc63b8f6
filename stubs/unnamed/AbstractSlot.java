// Stand-in for kotlinx-coroutines internals (not the real SDK): a slot of a shared flow.
package unnamed;

public abstract class AbstractSlot {
    public abstract boolean allocate(SlotOwner owner);

    public abstract Resumable[] free(SlotOwner owner);
}
