// Stand-in for RuStore pay-sheet internals (not the real SDK): a signed JSON payload.
package unnamed;

public final class aw4 {
    public final String signatureKeyId;
    public final String signature;
    public final String body;

    public aw4(String signatureKeyId, String signature, String body) {
        this.signatureKeyId = signatureKeyId;
        this.signature = signature;
        this.body = body;
    }
}
