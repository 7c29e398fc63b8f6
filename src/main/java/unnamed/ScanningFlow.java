package unnamed;

public final class ScanningFlow implements FlowSource {
    public final FlowSource upstream;

    public ScanningFlow(FlowSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowSink sink, ContinuationHandle continuation) {
        ValueHolder holder;
        Object object;
        holder = new ValueHolder(0);
        holder.value = Constants.NO_VALUE;
        ScanningCollector collector = new ScanningCollector(this, holder, sink);
        object = this.upstream.collect(collector, continuation);
        object = SuspendState.COROUTINE_SUSPENDED == object ? object : UnitInstance.INSTANCE;
        return object;
    }
}
