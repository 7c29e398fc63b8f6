// Stand-in for RuStore pay-sheet internals (not the real SDK): maps values.
package unnamed;

public final class ValueMapper {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }
}
