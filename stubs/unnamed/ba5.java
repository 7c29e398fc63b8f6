// Stand-in for RuStore pay-sheet internals (not the real SDK): the app signature.
package unnamed;

public final class ba5 {
    public final String signature;

    public ba5(String signature) {
        this.signature = signature;
    }

    public String a() {
        return signature;
    }
}
