// Stand-in for RuStore pay-sheet internals (not the real SDK): hands the pay result on.
package unnamed;

public final class PayResultHandler {
    public final Transformer onResult;

    public PayResultHandler(Transformer onResult) {
        this.onResult = onResult;
    }
}
