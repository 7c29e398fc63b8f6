/*
 * Tests several kinds of WrappedAdapter, each chosen by its constructor arguments: paid-option
 * preferences, launch-error reporting, output-device info, group message writing, an observer
 * list, a ranked load state, swipe dismissal and cached request results. Static singletons and
 * DeviceInfo.uiModeManager are reset around the checks that read them.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of WrappedAdapter's kinds (the kinds that only forward a call are left out). */
@RunWith(RobolectricTestRunner.class)
public class MiscWrappedAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void preferencesLaunchErrorAndOutputDevice() throws Exception {
        // Both singletons are cleared so getInstance builds a fresh adapter over this context
        // instead of reusing one left by another test.
        WrappedAdapter.instance = null;
        AdPreferences.instance = null;
        WrappedAdapter preferences = WrappedAdapter.getInstance(context);
        SharedPreferences stored = context.getSharedPreferences("ad_preferences", Context.MODE_PRIVATE);
        // Seeds an id and creation time so that disabling the option can be seen to remove them.
        stored.edit().putString("paidv2_id", "id").putLong("paidv2_creation_time", 1).apply();
        preferences.setPaidOptionEnabled(true);
        assertTrue(stored.getBoolean("paidv2_publisher_option", false));
        // Turning the option off stores false and deletes both paidv2 entries.
        preferences.setPaidOptionEnabled(false);
        assertFalse(stored.getBoolean("paidv2_publisher_option", true));
        assertFalse(stored.contains("paidv2_id") || stored.contains("paidv2_creation_time"));

        new WrappedAdapter(context, 1).reportLaunchError(new IllegalStateException("boom")); // swallowed
        List<TrackingEvent> events = new ArrayList<>();
        EventTracker tracker = new EventTracker() {
            @Override
            public ChainedTask track(TrackingEvent event) {
                events.add(event);
                return super.track(event);
            }
        };
        // Given a lazily supplied tracker, the adapter tracks one event whose description joins
        // the exception class, message and cause with separators; the cause here is null.
        new WrappedAdapter(new LazyValue(() -> tracker), 1).reportLaunchError(new IOException("io"));
        assertEquals("launchActivity.error", events.get(0).name);
        assertEquals("java.io.IOException || io ||| null", events.get(0).params.get("errorDescription"));

        WrappedAdapter device = new WrappedAdapter((Object) null, 0);
        // With no UiModeManager the device is not treated as lacking an output device; television
        // mode below makes noOutputDevice true.
        DeviceInfo.uiModeManager = null;
        assertFalse(device.buildOutputDeviceInfo(null).getBoolean("noOutputDevice"));
        UiModeManager uiMode = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        shadowOf(uiMode).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        DeviceInfo.uiModeManager = uiMode;
        assertTrue(device.buildOutputDeviceInfo(null).getBoolean("noOutputDevice"));
        // Reset because the field is static and would otherwise carry into later tests.
        DeviceInfo.uiModeManager = null;
    }

    @Test
    public void writerNodeSetAndLoadState() throws Exception {
        List<String> written = new ArrayList<>();
        CodedOutput output = new CodedOutput() {
            @Override
            public void writeTag(int field, int wireType) {
                written.add(field + ":" + wireType);
            }
        };
        // The output kind brackets the message as a group: a start tag with wire type 3 for field
        // 5, the schema writing through this same adapter, then an end tag with wire type 4.
        WrappedAdapter writer = new WrappedAdapter(output);
        writer.writeMessage(5, new MessageBase(), new MessageSchema() {
            @Override
            public void writeTo(MessageBase message, WrappedAdapter target) {
                written.add(target == writer ? "message" : "other");
            }
        });
        assertEquals(List.of("5:3", "message", "5:4"), written);

        WrappedAdapter nodes = new WrappedAdapter(8);
        LifecycleEntry entry = new LifecycleEntry();
        nodes.addObserver(entry);
        // toString lists the observers in brackets, so one entry prints as "[" plus the entry.
        assertEquals("[" + entry + "]", nodes.toString());
        assertTrue(nodes.removeObserver(entry));
        assertEquals("[]", nodes.toString());
        LifecycleEntry detached = new LifecycleEntry() {
            @Override
            public boolean isActive() {
                return false;
            }
        };
        // An observer that reports itself inactive is refused.
        assertThrows(IllegalStateException.class, () -> nodes.addObserver(detached));

        WrappedAdapter states = new WrappedAdapter(0);
        assertSame(IdleState.INSTANCE, states.currentState());
        RankedState low = new RankedState();
        low.rank = 1;
        RankedState high = new RankedState();
        high.rank = 2;
        states.updateState(high);
        // A lower-ranked state arriving after a higher one does not replace it.
        states.updateState(low);
        assertSame(high, states.currentState());
        HeldState held = new HeldState();
        held.rank = 9;
        states.updateState(held);
        // Once a HeldState is current, a TerminalState does not replace it.
        states.updateState(new TerminalState());
        assertSame(held, states.currentState());
        WrappedAdapter other = new WrappedAdapter(0);
        // After a LoadState of no known kind is stored, the next update has no matching branch and
        // throws.
        other.updateState(new LoadState() { });
        assertThrows(NoWhenBranchMatchedException.class, () -> other.updateState(low));
    }

    @Test
    public void swipeDismissAndCachedResult() {
        View view = new View(context);
        new FrameLayout(context).addView(view);
        // Gives the view a 40-pixel width so the dismissal offset can be checked.
        view.layout(0, 0, 40, 10);
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.b = new WrappedAdapter(new DismissHandler(), 0);
        // Dismissing moves the view's left edge from 0 to 40, fades it to zero alpha and hides it.
        assertTrue(new WrappedAdapter(behavior, 0).perform(view));
        assertEquals(40, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
        assertEquals(View.GONE, view.getVisibility());

        ResultCache cache = new ResultCache();
        CachedResult cached = new CachedResult();
        // Results are looked up by the request key's id.
        cache.results.put("k", cached);
        RequestKey key = new RequestKey();
        key.id = "k";
        RequestTask request = new RequestTask();
        request.cache = cache;
        request.key = key;
        assertSame(cached, new WrappedAdapter(request, 0).getRequestResult().result);
        key.id = "missing";
        // An id absent from the cache gives null rather than an empty result.
        assertNull(new WrappedAdapter(request, 0).getRequestResult());
    }
}
