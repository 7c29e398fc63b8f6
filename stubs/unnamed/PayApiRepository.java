// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class PayApiRepository {
    public final ApiVersionProvider apiVersionProvider;
    public final ApiService apiService;
    public final DeepLinkRepository deepLinkRepository;

    public PayApiRepository(ApiVersionProvider apiVersionProvider, ApiService apiService, DeepLinkRepository deepLinkRepository) {
        this.apiVersionProvider = apiVersionProvider;
        this.apiService = apiService;
        this.deepLinkRepository = deepLinkRepository;
    }
}
