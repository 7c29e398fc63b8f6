// Stand-in for an image loader (not the real SDK): memory cache settings.
package unnamed;

public class MemoryCacheConfig {
}
