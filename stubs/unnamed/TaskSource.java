// Stand-in for a dependency-injection library (not the real SDK): a task source.
package unnamed;

public class TaskSource {
}
