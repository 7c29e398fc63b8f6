// Stand-in for a dependency-injection library (not the real SDK): task provider under a name.
package unnamed;

public class NamedTaskProvider {
    public final TaskSource source;
    public final ExecutorHolder executor;
    public final String name;

    public NamedTaskProvider(TaskSource source, ExecutorHolder executor, String name) {
        this.source = source;
        this.executor = executor;
        this.name = name;
    }
}
