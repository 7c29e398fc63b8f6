// Stand-in for merged library internals (not the real SDK): a function argument.
package unnamed;

public class FunctionArg {
}
