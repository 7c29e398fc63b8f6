// Stand-in for RuStore pay-sheet internals (not the real SDK): the session repository.
package unnamed;

public final class SessionRepository {
    public final NativeApiRepository nativeApiRepository;

    public SessionRepository(NativeApiRepository nativeApiRepository) {
        this.nativeApiRepository = nativeApiRepository;
    }
}
