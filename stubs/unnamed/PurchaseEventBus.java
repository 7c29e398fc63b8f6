// Stand-in for RuStore pay-sheet internals (not the real SDK): keeps the last purchase event.
package unnamed;

public final class PurchaseEventBus {
    public Object lastEvent;

    public void emit(Object event) {
        this.lastEvent = event;
    }
}
