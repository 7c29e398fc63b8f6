// Stand-in for a dependency-injection library (not the real SDK): a provider.
package unnamed;

public interface SourceFactory {
    Object get();
}
