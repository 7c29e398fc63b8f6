// Stand-in for merged library internals (not the real SDK): a content owner.
package unnamed;

public class ContentOwner {
}
