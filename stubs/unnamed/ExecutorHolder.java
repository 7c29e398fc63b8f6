// Stand-in for a dependency-injection library (not the real SDK): holds executors.
package unnamed;

public class ExecutorHolder {
}
