// Stand-in for RuStore pay-sheet internals (not the real SDK): a pay-sheet service.
package unnamed;

public final class CatalogRepository {
    public CatalogRepository(CatalogDataSource catalogDataSource, CatalogCache catalogCache) {
    }
}
