// Stand-in for RuStore pay-sheet internals (not the real SDK): a step of a request chain.
package unnamed;

public final class ValueLambda {
    public ValueLambda(Object value, int kind) {
    }
}
