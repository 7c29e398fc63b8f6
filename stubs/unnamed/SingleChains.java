// Stand-in for RuStore reactive internals (not the real SDK): chains singles.
package unnamed;

public final class SingleChains {
    public static MappedSingle flatMap(Object single, Object mapper) {
        return new MappedSingle(single, mapper, 1);
    }
}
