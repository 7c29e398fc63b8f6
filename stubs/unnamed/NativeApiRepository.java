// Stand-in for RuStore pay-sheet internals (not the real SDK): the native API repository: its local session source and its encrypted preferences (a).
package unnamed;

public final class NativeApiRepository {
    public final SessionLocalSource localSource;
    public final EncryptedSharedSource a;

    public NativeApiRepository(SessionLocalSource localSource, EncryptedSharedSource a) {
        this.localSource = localSource;
        this.a = a;
    }
}
