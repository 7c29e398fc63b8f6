// Stand-in for RuStore reactive internals (not the real SDK): the set of schedulers.
package unnamed;

public final class SchedulerSet {
}
