// Stand-in for RuStore pay-sheet internals (not the real SDK): maps the catalog.
package unnamed;

public final class CatalogMapper {
    public final int kind;

    public CatalogMapper(int kind) {
        this.kind = kind;
    }
}
