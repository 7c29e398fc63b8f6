// Stand-in for RuStore pay-sheet internals (not the real SDK): a reference to a view-model or factory method.
package unnamed;

public final class ReferenceLambda {
    public ReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
    }
}
