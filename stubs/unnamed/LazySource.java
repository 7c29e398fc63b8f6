// Stand-in for a dependency-injection library (not the real SDK): a lazy value.
package unnamed;

public interface LazySource {
    Object get();
}
