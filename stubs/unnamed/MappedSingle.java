// Stand-in for RuStore reactive internals (not the real SDK): a single passed through a function (kind 0 map, kind 1 flat map).
package unnamed;

public final class MappedSingle extends AsyncSingle {
    public final Object source;
    public final Object mapper;

    public MappedSingle(Object source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
    }
}
