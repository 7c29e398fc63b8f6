/*
 * A ModelNode that can also return a RootNode through getRootNode.
 */
package unnamed;

public interface RootProvider
extends ModelNode {
    RootNode getRootNode();
}
