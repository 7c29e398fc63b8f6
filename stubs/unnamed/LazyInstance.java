// Stand-in for a dependency-injection library (not the real SDK): a fixed lazy instance.
package unnamed;

public interface LazyInstance extends LazySource {
}
