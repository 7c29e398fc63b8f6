// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class AuthRepository {
    public AuthRepository(TokenStorage tokenStorage, TokenRefresher tokenRefresher, ValueMapper valueMapper) {
    }
}
