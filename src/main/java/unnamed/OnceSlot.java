/*
 * Slot that one owner can hold at a time: allocate stores a marker in claimed and succeeds only
 * while claimed is null, and free clears it and returns an empty array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class OnceSlot extends AbstractSlot {

    public final AtomicReference claimed = new AtomicReference<>(null);

    @Override
    public final boolean allocate(SlotOwner owner) {
        if (this.claimed.get() != null) {
            return false;
        }
        this.claimed.set(SlotMarkers.CLAIMED);
        return true;
    }

    @Override
    public final Resumable[] free(SlotOwner owner) {
        this.claimed.set(null);
        return EmptyArrays.RESUMABLES;
    }
}
