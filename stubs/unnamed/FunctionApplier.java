// Stand-in for merged library internals (not the real SDK): applies a function to an argument.
package unnamed;

public interface FunctionApplier {
    Object apply(FunctionArg arg);
}
