// Stand-in for a dependency-injection library (not the real SDK): provides the executor holder.
package unnamed;

public interface ExecutorSource {
    ExecutorHolder provide();
}
