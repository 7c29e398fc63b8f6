// Stand-in for RuStore pay-sheet internals (not the real SDK): a step of a request chain.
package unnamed;

public final class SessionResultMapper {
    public final SessionParams params;
    public final ApiResponse response;
    public final NativeApiInteractor interactor;

    public SessionResultMapper(SessionParams params, ApiResponse response, NativeApiInteractor interactor) {
        this.params = params;
        this.response = response;
        this.interactor = interactor;
    }
}
