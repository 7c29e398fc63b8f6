// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class CatalogRemoteDataSource {
    public final HttpClient httpClient;
    public final ResourceProvider resourceProvider;

    public CatalogRemoteDataSource(HttpClient httpClient, ResourceProvider resourceProvider) {
        this.httpClient = httpClient;
        this.resourceProvider = resourceProvider;
    }
}
