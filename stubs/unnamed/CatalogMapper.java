// Stand-in for RuStore pay-sheet internals (not the real SDK): maps the catalog.
package unnamed;

public final class CatalogMapper {
    public CatalogMapper(int kind) {
    }
}
