// Stand-in for kotlinx-coroutines internals (not the real SDK): collector that remembers the last value and passes each on.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public class ScanningCollector implements FlowCollector {
    public final ValueHolder last;
    public final FlowCollector downstream;

    public ScanningCollector(ScanningFlow flow, ValueHolder last, FlowCollector downstream) {
        this.last = last;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        this.last.value = value;
        return this.downstream.emit(value, continuation);
    }
}
