// Stand-in for RuStore pay-sheet internals (not the real SDK): the native API interactor.
package unnamed;

public final class NativeApiInteractor {
    public final SessionRepository sessionRepository;

    public NativeApiInteractor(SessionRepository sessionRepository) {
        this.sessionRepository = sessionRepository;
    }
}
