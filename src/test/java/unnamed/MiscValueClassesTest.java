package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.metrics.LogSessionId;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 9, job 3: value classes, their equality and text. */
@RunWith(RobolectricTestRunner.class)
public class MiscValueClassesTest {

    @Test
    public void dataClassesCompareAndPrintByValue() {
        Context context = RuntimeEnvironment.getApplication();
        ImageRequestOptions options = new ImageRequestOptions(context, Bitmap.Config.RGB_565, new MemoryCacheConfig(),
                2, true, false, true, new DecoderConfig(), new CachePolicy(), new ExecutorConfig(), 100, 50, 80);
        ImageRequestOptions copy = ImageRequestOptions.copyOf(options);
        assertEquals(Bitmap.Config.ARGB_8888, copy.config);
        assertNotEquals(options, copy);
        assertEquals(copy, ImageRequestOptions.copyOf(copy));

        StrokeBrush brush = new StrokeBrush();
        assertNotEquals(new BorderStroke(2f, brush), new BorderStroke(3f, brush));
        assertEquals("BorderStroke(width=2.0.dp, brush=" + brush + ")", new BorderStroke(2f, brush).toString());

        SystemIdInfo info = new SystemIdInfo("spec", 1, 7);
        assertEquals(info, new SystemIdInfo("spec", 1, 7));
        assertEquals(info.hashCode(), new SystemIdInfo("spec", 1, 7).hashCode());
        assertNotEquals(info, new SystemIdInfo("spec", 2, 7));
        assertEquals("SystemIdInfo(workSpecId=spec, generation=1, systemId=7)", info.toString());
    }

    @Test
    public void messageDispatchAndTaskHolder() {
        SessionInfo fresh = new SessionInfo();
        SessionInfo session = (SessionInfo) BaseMessage.defaults.get(SessionInfo.class);
        assertSame(session, ((MessageLayout) fresh.dispatch(3, null)).defaultInstance);
        assertNotSame(session, (SessionInfo) fresh.dispatch(4, null));
        assertSame(session, ((MessageBuilder) fresh.dispatch(5, null)).defaultInstance);

        TaskStatusHolder holder = new TaskStatusHolder();
        assertEquals("", holder.describeTask());
        Task<String> task = Tasks.forResult("done");
        holder.task = task;
        assertEquals(task.toString(), holder.describeTask());
        holder.clearTask();
        assertEquals("", holder.describeTask());

        assertSame(LogSessionId.LOG_SESSION_ID_NONE, new SessionHolder(LogSessionId.LOG_SESSION_ID_NONE).sessionId);
        assertEquals(new StringWrapper("a"), new StringWrapper("a"));
        assertNotEquals(new StringWrapper("a"), new StringWrapper("b"));
        assertEquals("a", new StringWrapper("a").toString());
        ResponseCodeException error = new ResponseCodeException(404, new TransferSpec());
        assertEquals("Response code: 404", error.getMessage());
        IllegalStateException cause = new IllegalStateException();
        assertSame(cause, new WrappedException("m", cause).getCause());
    }

    private static FieldList fields(Object... keysAndValues) {
        return new FieldList() {
            public int size() {
                return keysAndValues.length / 2;
            }

            public FieldKey keyAt(int index) {
                return (FieldKey) keysAndValues[index * 2];
            }

            public Object valueAt(int index) {
                return keysAndValues[index * 2 + 1];
            }
        };
    }

    @Test
    public void groupedMapMergesRepeatedKeysIntoUnmodifiableLists() {
        FieldKey single = new FieldKey();
        FieldKey repeated = new FieldKey();
        repeated.repeated = true;
        repeated.type = String.class;
        UnmodifiableGroupedMap map = new UnmodifiableGroupedMap(fields(repeated, "a", single, 1), fields(repeated, "b", single, 2));
        assertEquals(2, map.size());
        assertEquals(List.of(repeated, single), new ArrayList<>(map.keySet()));
        assertEquals(2, map.entries.get(single));
        assertThrows(UnsupportedOperationException.class, () -> ((List) map.entries.get(repeated)).add("c"));
        assertThrows(UnsupportedOperationException.class, () -> map.entries.clear());
        assertThrows(ClassCastException.class, () -> new UnmodifiableGroupedMap(fields(repeated, 3), fields()));

        List<Object> written = new ArrayList<>();
        map.writeTo(new FieldWriter() {
            public void writeValues(FieldKey key, Iterator values, WriteContext context) {
                values.forEachRemaining(written::add);
            }

            public void writeValue(FieldKey key, Object value, WriteContext context) {
                written.add(value);
            }
        }, null);
        assertEquals(List.of("a", "b", 2), written);
    }
}
