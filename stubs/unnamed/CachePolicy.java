// Stand-in for an image loader (not the real SDK): cache rules.
package unnamed;

public class CachePolicy {
    public Object rules = "";
}
