// Stand-in for RuStore reactive internals (not the real SDK): a single run on one scheduler and observed on another.
package unnamed;

public final class ScheduledSingle extends AsyncSingle {
    public final WorkScheduler subscribeOn;
    public final AsyncSingle source;
    public final WorkScheduler observeOn;

    public ScheduledSingle(WorkScheduler subscribeOn, AsyncSingle source, WorkScheduler observeOn) {
        this.subscribeOn = subscribeOn;
        this.source = source;
        this.observeOn = observeOn;
    }
}
