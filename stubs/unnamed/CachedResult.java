// Stand-in for merged library internals (not the real SDK): a cached result.
package unnamed;

public class CachedResult {
}
