// Stand-in for merged library internals (not the real SDK): a content source.
package unnamed;

public class ContentSource {
}
