// Stand-in for RuStore pay-sheet internals (not the real SDK): the card-binding page bridge.
package unnamed;

public final class CardBindingBridge {
    public final Object onError;

    public CardBindingBridge(Object onSuccess, Object onClose, Object onError) {
        this.onError = onError;
    }
}
