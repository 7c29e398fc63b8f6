// Stand-in for an encoder library (not the real SDK): write context.
package unnamed;

public class WriteContext {
}
