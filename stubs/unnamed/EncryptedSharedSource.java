// Stand-in for RuStore pay-sheet internals (not the real SDK): the encrypted shared-preferences source.
package unnamed;

public final class EncryptedSharedSource {
    public final Object e;

    public EncryptedSharedSource(Object e) {
        this.e = e;
    }
}
