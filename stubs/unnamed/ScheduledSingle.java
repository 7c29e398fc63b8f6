// Stand-in for RuStore reactive internals (not the real SDK): a single run on one scheduler and observed on another.
package unnamed;

public final class ScheduledSingle extends AsyncSingle {
    public final AsyncSingle source;

    public ScheduledSingle(WorkScheduler subscribeOn, AsyncSingle source, WorkScheduler observeOn) {
        this.source = source;
    }
}
