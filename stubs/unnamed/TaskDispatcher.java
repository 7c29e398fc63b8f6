// Stand-in for reactive library internals (not the real SDK): a dispatcher.
package unnamed;

public class TaskDispatcher {
}
