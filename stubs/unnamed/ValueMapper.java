// Stand-in for RuStore pay-sheet internals (not the real SDK): maps values.
package unnamed;

public final class ValueMapper {
    public ValueMapper(int kind) {
    }
}
