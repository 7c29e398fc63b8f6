// Stand-in for RuStore reactive internals (not the real SDK): the schedulers in use.
package unnamed;

public final class AppSchedulers {
    public static final SchedulerSet DEFAULT = new SchedulerSet();
    private static final WorkScheduler IO = new WorkScheduler();

    public static WorkScheduler io() {
        return IO;
    }
}
