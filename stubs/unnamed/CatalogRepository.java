// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class CatalogRepository {
    public final CatalogDataSource catalogDataSource;
    public final CatalogCache catalogCache;

    public CatalogRepository(CatalogDataSource catalogDataSource, CatalogCache catalogCache) {
        this.catalogDataSource = catalogDataSource;
        this.catalogCache = catalogCache;
    }
}
