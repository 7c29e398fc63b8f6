// Stand-in for Vungle SDK internals (not the real SDK): a completion callback.
package unnamed;

public class CompletionCallback {
}
