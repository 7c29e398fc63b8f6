/*
 * Exercises ScanningFlow, which hands its upstream a ScanningCollector whose last holder starts at
 * Constants.NO_VALUE and then tracks each emitted value. It also covers OnceSlot's allocate and
 * free cycle, and ResumeContinuation passing its invokeSuspend argument to a Resumer.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Flow pieces: the scanning flow and the once slot with its continuation. */
@RunWith(RobolectricTestRunner.class)
public class MiscFlowTest {

    @Test
    public void scanningFlowStartsEmptyAndRemembersTheLastValue() {
        List<Object> received = new ArrayList<>();
        List<Object> remembered = new ArrayList<>();
        // List.add always returns true here, so the sink answers UnitInstance for each value.
        FlowCollector sink = (value, continuation) -> received.add(value) ? UnitInstance.INSTANCE : null;
        // The upstream reads the collector's last holder before and after emitting, then returns
        // null, which collect turns into UnitInstance.
        Flow upstream = (collector, continuation) -> {
            ValueHolder last = ((ScanningCollector) collector).last;
            remembered.add(last.value);
            collector.emit("a", continuation);
            collector.emit("b", continuation);
            remembered.add(last.value);
            return null;
        };
        assertSame(UnitInstance.INSTANCE, new ScanningFlow(upstream).collect(sink, null));
        assertEquals(Arrays.asList("a", "b"), received);
        assertEquals(Arrays.asList(Constants.NO_VALUE, "b"), remembered);
        // An upstream that suspends makes collect pass COROUTINE_SUSPENDED through unchanged.
        Flow suspending = (collector, continuation) -> CoroutineSingletons.COROUTINE_SUSPENDED;
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, new ScanningFlow(suspending).collect(sink, null));
    }

    @Test
    public void onceSlotAndResumeContinuation() {
        OnceSlot slot = new OnceSlot();
        assertTrue(slot.allocate(new SlotOwner()));
        assertFalse(slot.allocate(new SlotOwner()));
        // free returns an empty array and leaves the slot free to allocate again.
        assertEquals(0, slot.free(new SlotOwner()).length);
        assertTrue(slot.allocate(new SlotOwner()));

        ResumeContinuation frame = new ResumeContinuation(new Resumer() {
            @Override
            public Object resume(ResumeContinuation continuation) {
                return continuation.result;
            }
        }, null);
        // invokeSuspend stores its argument as result before calling resume, which is why the
        // resumer can return "r".
        assertEquals("r", frame.invokeSuspend("r"));
        assertTrue(frame.label < 0);
    }

}
