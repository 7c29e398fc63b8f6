// Stand-in for Jetpack Compose internals (not the real SDK): the root node.
package unnamed;

public class RootNode {
}
