/*
 * Flow that collects its upstream through a ScanningCollector wrapping the downstream sink.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScanningFlow implements Flow {
    public final Flow upstream;

    public ScanningFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector sink, Continuation continuation) {
        ValueHolder holder;
        Object object;
        // Each collect call gets a new holder starting at the NO_VALUE sentinel, so separate
        // collections share no state.
        holder = new ValueHolder(0);
        holder.value = Constants.NO_VALUE;
        ScanningCollector collector = new ScanningCollector(this, holder, sink);
        object = this.upstream.collect(collector, continuation);
        // Passes COROUTINE_SUSPENDED through so the caller suspends; any other result completes
        // with Unit.
        object = CoroutineSingletons.COROUTINE_SUSPENDED == object ? object : UnitInstance.INSTANCE;
        return object;
    }
}
