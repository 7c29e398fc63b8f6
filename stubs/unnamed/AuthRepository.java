// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class AuthRepository {
    public final TokenStorage tokenStorage;
    public final TokenRefresher tokenRefresher;
    public final ValueMapper valueMapper;

    public AuthRepository(TokenStorage tokenStorage, TokenRefresher tokenRefresher, ValueMapper valueMapper) {
        this.tokenStorage = tokenStorage;
        this.tokenRefresher = tokenRefresher;
        this.valueMapper = valueMapper;
    }
}
