/*
 * Bundles many small adapters into one class: each constructor records a kind code and stores a
 * delegate, and each interface method casts the delegate to the one type it needs and forwards to
 * it. A method called on an instance built for another purpose therefore fails with
 * ClassCastException, so constructors and methods must be paired. After construction, only
 * toString reads kind. getInstance shares one kind-0 instance backed by the process-wide
 * AdPreferences.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.vungle.ads.BidTokenCallback;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONException;
import org.json.JSONObject;

public class WrappedAdapter implements ContentBuilder,
        ValueFactory,
        UpdateListener,
        ListenerNotifier,
        CueSource,
        FunctionApplier,
        ViewCommand,
        CompletionObserver,
        BidTokenCallback,
        Cancelable {
    /**
     * Created lazily by getInstance under the WrappedAdapter.class lock, the same lock that
     * setPaidOptionEnabled takes.
     */
    public static WrappedAdapter instance;
    public final int kind;
    public final Object delegate;

    public WrappedAdapter(float f) {
        this.kind = 22;
        this.delegate = new FloatSpec(f, 0.01F);
    }

    /**
     * Kind 8 holds a TreeSet ordered by EntryComparator(6) for the observer methods and toString.
     * Kind 21 holds a cached thread pool whose thread factory shares one counter starting at 0.
     * Any other kind holds a MutableStateFlow starting at IdleState for currentState and
     * updateState.
     */
    public WrappedAdapter(int n) {
        this.kind = n;
        switch (n) {
            case 8: {
                LazyKt.lazy(LazyThreadSafetyMode.NONE, Initializers.EMPTY);
                EntryComparator comparator = new EntryComparator(6);
                this.delegate = new TreeSet(comparator);
                return;
            }
            case 21: {
                AtomicInteger counter = new AtomicInteger(0);
                ExecutorService service = Executors.newCachedThreadPool(new CountingThreadFactory(counter, 0));
                service.getClass();
                this.delegate = service;
                return;
            }
            default:
                this.delegate = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
                return;
        }
    }

    public WrappedAdapter(int n, Object object, Object object2) {
        this.kind = n;
        this.delegate = object;
    }

    public WrappedAdapter(ClipData data, int n) {
        this.kind = 6;
        this.delegate = ContentInfoHelper.newBuilder(data, n);
    }

    /**
     * Kind 1 wraps a ContextResource in the LazyValue that reportLaunchError reads; any other kind
     * shares the process-wide AdPreferences, built from the first context passed.
     */
    public WrappedAdapter(Context context, int n) {
        this.kind = n;
        switch (n) {
            case 1: {
                ContextResource resource = new ContextResource(context, 0);
                this.delegate = new LazyValue(resource);
                return;
            }
            default:
                if (AdPreferences.instance == null) {
                    AdPreferences.instance = new AdPreferences(context);
                }
                this.delegate = AdPreferences.instance;
                return;
        }
    }

    public WrappedAdapter(Uri uri, ClipDescription description, Uri linkUri) {
        this.kind = 12;
        // API 25 and up use PlatformInputContent; older releases keep the three values in a
        // ValueTriple.
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new PlatformInputContent(uri, description, linkUri);
        } else {
            this.delegate = new ValueTriple(7, uri, description, linkUri);
        }
    }

    public WrappedAdapter(EditText text) {
        this.kind = 9;
        this.delegate = new EditTextHelper(text);
    }

    public WrappedAdapter(ContentSource source, ContentOwner owner) {
        this.kind = 29;
        source.getClass();
        this.delegate = source;
    }

    public WrappedAdapter(CodedOutput output) {
        this.kind = 5;
        NullChecks.requireNonNull(output, "output");
        this.delegate = output;
        // Links the output back to this adapter, so the nested schema writes in writeMessage go
        // through output.writer, which is this object.
        output.writer = this;
    }

    public WrappedAdapter(Object object, int n) {
        this.kind = n;
        this.delegate = object;
    }

    public WrappedAdapter(boolean z) {
        this.kind = 3;
        this.delegate = new AtomicBoolean(z);
    }

    /**
     * The first call builds a kind-0 instance from its context; later calls return that same
     * instance whatever context they pass.
     */
    public static final WrappedAdapter getInstance(Context context) {
        WrappedAdapter result;
        synchronized (WrappedAdapter.class) {
            if (WrappedAdapter.instance == null) {
                WrappedAdapter.instance = new WrappedAdapter(context, 0);
            }
            result = WrappedAdapter.instance;
        }
        return result;
    }

    @Override
    public Object provide() {
        Context context = ((ContextHolder) ((ObjectWrapper) this.delegate).value).context;
        return new ContextProvider(context);
    }

    @Override
    public void onUpdate(StatusUpdate update) {
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.delegate, uri);
    }

    @Override
    public ContentPayload build() {
        // Builds the platform ContentInfo and wraps it first in an ObjectWrapper and then in a
        // ContentPayload.
        return new ContentPayload(new ObjectWrapper(((ContentInfo.Builder) this.delegate).build()));
    }

    @Override
    public void notifyListeners(Object object) {
        // CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed during
        // notification do not change this pass. Each listener gets onValue and then onDone, and an
        // exception from one stops the rest.
        for (ValueListener listener : (CopyOnWriteArraySet<ValueListener>) ((ListenerGroup) this.delegate).listeners) {
            listener.onValue(object);
            listener.onDone();
        }
    }

    public JSONObject buildOutputDeviceInfo(View view) {
        boolean noOutputDevice = false;
        JSONObject object = OmidJson.position(0, 0, 0, 0);
        UiModeManager uiModeManager = DeviceInfo.uiModeManager;
        int currentModeType;
        int mode;
        // TV_OUTPUT is chosen only when a UiModeManager exists and reports television mode;
        // otherwise the mode is 2.
        if (uiModeManager != null && (currentModeType = uiModeManager.getCurrentModeType()) != Configuration.UI_MODE_TYPE_NORMAL && currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            mode = Constants.TV_OUTPUT;
        } else {
            mode = 2;
        }
        // The mode's ordinal is mapped through OutputSwitchMap, and only a mapped value of 1 sets
        // the flag to true.
        switch (OutputSwitchMap.values[Errors.ordinalOf(mode)]) {
            case 1:
                noOutputDevice = true;
                break;
            default:
                break;
        }
        try {
            object.put("noOutputDevice", noOutputDevice);
            return object;
        } catch (JSONException jSONException) {
            Log.e("OMIDLIB", "Error with setting output device status", jSONException);
            return object;
        }
    }

    @Override
    public void setFlags(int n) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.delegate, n);
    }

    /**
     * The entry must be non-null and active, or Errors.illegalState is called. The TreeSet ignores
     * an entry that compares equal to one it already holds.
     */
    public void addObserver(LifecycleEntry entry) {
        entry.getClass();
        if (entry.isActive()) {
            ((TreeSet) this.delegate).add(entry);
            return;
        }
        Errors.illegalState("Check failed.");
    }

    @Override
    public Object apply(FunctionArg transformer) {
        return ((Transformer) this.delegate).invoke(transformer);
    }

    @Override
    public IndexedSpec get(int i) {
        // The index is ignored: every call returns the FloatSpec from the float constructor.
        return (FloatSpec) this.delegate;
    }

    @Override
    public List getCues(long j) {
        // Together with one event time fixed at 0, this returns the same cue list for any time,
        // and getNextEventTimeIndex gives -1 for every time.
        return (List) this.delegate;
    }

    @Override
    public long getEventTime(int n) {
        return 0L;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public int getNextEventTimeIndex(long time) {
        return -1;
    }

    public RequestResult getRequestResult() {
        RequestTask task = (RequestTask) this.delegate;
        ResultCache cache = (ResultCache) task.cache;
        CachedResult result;
        // Marking the task active and looking up its key happen as one step under the cache's
        // lock; the result is wrapped outside the lock, and a miss returns null.
        synchronized (cache) {
            task.setActive(true);
            result = cache.lookup(((RequestKey) task.key).id);
        }
        if (result != null) {
            return new RequestResult(result);
        }
        return null;
    }

    public LoadState currentState() {
        return (LoadState) ((MutableStateFlow) this.delegate).getValue();
    }

    public void hideKeyboard() {
        View view = (View) this.delegate;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void hideView(View view) {
        // Only an attached view is set to GONE, but the dismiss handler is notified with 0 either
        // way.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((DismissHandler) this.delegate).notifyDismiss(0);
    }

    @Override
    public boolean perform(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.delegate;
        // Unless the behavior's a(view) check passes, nothing changes and false is returned.
        boolean canDismiss = behavior.a(view);
        int isRtl = 0;
        if (canDismiss) {
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                isRtl = 1;
            }
            int direction = behavior.d;
            // A d of 0 in right-to-left layout, or a d of 1 in left-to-right layout, moves the
            // view left by its width; any other case moves it right. For example, width 300 with d
            // 0 in left-to-right layout gives +300.
            view.offsetLeftAndRight(direction == 0 && isRtl != 0 || direction == 1 && isRtl == 0 ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0F);
            // The behavior's b field holds another WrappedAdapter, whose hideView finishes the
            // dismissal.
            WrappedAdapter listener = behavior.b;
            if (listener != null) {
                listener.hideView(view);
            }
            return true;
        }
        return false;
    }

    public boolean removeObserver(LifecycleEntry entry) {
        entry.getClass();
        // Same precondition as addObserver; returns whether the TreeSet held an equal entry.
        if (entry.isActive()) {
            return ((TreeSet) this.delegate).remove(entry);
        }
        Errors.illegalState("Check failed.");
        return false;
    }

    public void reportLaunchError(Exception exception) {
        // Two known launch failures map to fixed names. Any other exception becomes its qualified
        // name, message and cause joined by || and |||, so an IllegalStateException with message x
        // and no cause gives java.lang.IllegalStateException || x ||| null.
        Map map = Collections.singletonMap("errorDescription",
                exception instanceof ActivityNotFoundException ? "ActivityLauncher.ActivityNotFoundException"
                : exception instanceof IntentSender.SendIntentException ? "ActivityLauncher.SendIntentException"
                : Reflection.getOrCreateKotlinClass(exception.getClass()).getQualifiedName() + " || " + exception.getMessage() + " ||| " + exception.getCause());
        map.getClass();
        TrackingEvent event = new TrackingEvent("launchActivity.error", map);
        // The tracking task is chained onto the current dispatcher and launched with an error
        // handler, and this method does not wait for it.
        ChainedTask task = ((EventTracker) ((LazyValue) this.delegate).getValue()).track(event);
        TaskDispatcher dispatcher = DispatcherRegistry.current();
        dispatcher.getClass();
        ChainedTask dispatched = new ChainedTask(task, dispatcher, 1);
        Tasks.launch(new HandledTask(dispatched, TaskCallbacks.NO_OP, 4), TaskCallbacks.ERROR_HANDLER);
    }

    public void updateState(LoadState state) {
        state.getClass();
        MutableStateFlow mutableState = (MutableStateFlow) this.delegate;
        Object expected;
        LoadState next;
        // Compare-and-set loop that rereads the state and retries if another thread changed it. A
        // continue jumps to compareAndSet with next still holding the current value, so keeping
        // the state also ends the loop.
        do {
            Object value;
            expected = value = mutableState.getValue();
            next = (LoadState) value;
            // A terminal or idle current state is replaced, a ranked one only by a higher rank (2
            // gives way to 3 but not to 2), and a held state is kept; anything else calls
            // BranchChecks.fail and returns.
            if (next instanceof TerminalState ? false : !Equality.areEqual(next, IdleState.INSTANCE)) {
                if (!(next instanceof RankedState)) {
                    if (next instanceof HeldState) {
                        continue;
                    }
                    BranchChecks.fail();
                    return;
                }
                // Only a higher-ranked state replaces the current one.
                if (state.rank <= next.rank) {
                    continue;
                }
            }
            next = state;
        } while (!mutableState.compareAndSet(expected, next));
    }

    @Override
    public void onBidTokenCollected(String token) {
        // Logs the token under the mediation adapter's tag and passes it to the callback's
        // onSuccess.
        Log.d(VungleMediationAdapter.TAG, "Liftoff Monetize bidding token=" + token);
        ((SignalCallbackImpl) this.delegate).onSuccess(token);
    }

    @Override
    public void onBidTokenError(String string) {
        // The incoming string is not used; the reported failure always has this fixed code and
        // message.
        AdErrorInfo error = new AdErrorInfo(108, "Liftoff Monetize returned an empty bid token.", "com.google.ads.mediation.vungle", null);
        Log.w(VungleMediationAdapter.TAG, error.toString());
        ((SignalCallbackImpl) this.delegate).onFailure(error);
    }

    @Override
    public void onCancel() {
        ((CancelableTask) this.delegate).cancel();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    public void writeMessage(int n, Object object, MessageSchema schema) throws IOException {
        // The end tag must carry the same field number n and follow every nested field; otherwise
        // a reader cannot tell where the group ends.
        CodedOutput output = (CodedOutput) this.delegate;
        MessageBase message = (MessageBase) object;
        // Group start and end tags around the nested message.
        output.writeTag(n, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(n, 4);
    }

    public void setPaidOptionEnabled(boolean enabled) {
        // Takes the same class lock as getInstance. Disabling also removes the stored ids and
        // their creation times, leaving only the false flag.
        synchronized (WrappedAdapter.class) {
            AdPreferences preferences = (AdPreferences) this.delegate;
            preferences.putBoolean(enabled, "paidv2_publisher_option");
            if (!enabled) {
                preferences.remove("paidv2_creation_time");
                preferences.remove("paidv2_id");
                preferences.remove("vendor_scoped_gpid_v2_id");
                preferences.remove("vendor_scoped_gpid_v2_creation_time");
            }
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.delegate, bundle);
    }

    @Override
    public String toString() {
        // Kind 8 prints the TreeSet's contents; every other kind uses Object's default form.
        switch (this.kind) {
            case 8: {
                String string = ((TreeSet) this.delegate).toString();
                string.getClass();
                return string;
            }
            default:
                return super.toString();
        }
    }
}
