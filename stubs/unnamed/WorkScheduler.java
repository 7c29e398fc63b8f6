// Stand-in for RuStore reactive internals (not the real SDK): a scheduler.
package unnamed;

public final class WorkScheduler {
}
