// Stand-in for RuStore reactive internals (not the real SDK): a single: a value produced later.
package unnamed;

public abstract class AsyncSingle {
}
