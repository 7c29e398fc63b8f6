// Stand-in for a dependency-injection library (not the real SDK): task provider under a name.
package unnamed;

public class NamedTaskProvider {
    public NamedTaskProvider(TaskSource source, ExecutorHolder executor, String name) {
    }
}
