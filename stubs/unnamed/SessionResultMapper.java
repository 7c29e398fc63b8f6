// Stand-in for RuStore pay-sheet internals (not the real SDK): a step of a request chain.
package unnamed;

public final class SessionResultMapper {
    public final ApiResponse response;

    public SessionResultMapper(SessionParams params, ApiResponse response, NativeApiInteractor interactor) {
        this.response = response;
    }
}
