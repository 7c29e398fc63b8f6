// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class CatalogDataSource {
    public final CatalogRemoteDataSource catalogRemoteDataSource;
    public final CatalogMapper catalogMapper;

    public CatalogDataSource(CatalogRemoteDataSource catalogRemoteDataSource, CatalogMapper catalogMapper) {
        this.catalogRemoteDataSource = catalogRemoteDataSource;
        this.catalogMapper = catalogMapper;
    }
}
