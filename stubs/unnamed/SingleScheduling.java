// Stand-in for RuStore reactive internals (not the real SDK): puts a single on schedulers.
package unnamed;

public final class SingleScheduling {
    public static ScheduledSingle schedule(WorkScheduler subscribeOn, AsyncSingle source, WorkScheduler observeOn) {
        return new ScheduledSingle(subscribeOn, source, observeOn);
    }
}
