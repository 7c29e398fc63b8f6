// Stand-in for Jetpack Compose internals (not the real SDK): a node of a model tree.
package unnamed;

public interface ModelNode {
}
