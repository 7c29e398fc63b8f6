// Stand-in for RuStore pay-sheet internals (not the real SDK): the API service.
package unnamed;

public final class ApiService {
    public final HttpService client;

    public ApiService(HttpService client, AuthRepository authRepository) {
        this.client = client;
    }
}
