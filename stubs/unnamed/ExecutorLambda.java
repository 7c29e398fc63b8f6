// Stand-in for RuStore pay-sheet internals (not the real SDK): a step of a request chain.
package unnamed;

public final class ExecutorLambda {
    public ExecutorLambda(RequestExecutor executor, int kind) {
    }
}
