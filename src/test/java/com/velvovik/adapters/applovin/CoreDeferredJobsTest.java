/*
 * Runs DeferredTaskRunner's jobs directly or through SdkExecutor.post and checks each job's effect
 * on shared SDK state. That state is Logger.session's pending list, a view's selected flag, a
 * ContentAd unit's status and ad, and a posted action. Posted work only runs when the main looper
 * is drained or when await polls until a condition holds, so each assertion follows one of the
 * two. Logger.session is static, so a test that changes it affects any test that runs later.
 */
package com.velvovik.adapters.applovin;

import static com.velvovik.TestSupport.await;
import static com.velvovik.TestSupport.listen;
import static org.junit.Assert.*;

import android.app.Activity;

import com.velvovik.TestSupport;
import com.velvovik.TestSupport.Result;
import com.velvovik.internal.content.BaseAdContent;
import com.velvovik.internal.content.ExceptionWithCause;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.sdk.AdType;
import com.velvovik.sdk.base.SdkExecutor;
import com.velvovik.sdk.nativead.SelectableView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.PendingRequest;

/** DeferredTaskRunner's own jobs 8, 10, 12 (with 14), 13 and 19 (job 5: MintegralNetworkTest). */
@RunWith(RobolectricTestRunner.class)
public class CoreDeferredJobsTest {

    /**
     * Stub ad whose isExpired answer is fixed at construction and which records whether destroy
     * was called, so job 13's choice can be read back.
     */
    static final class ExpiringAd extends MediationBase {
        final boolean expired;
        boolean destroyed;

        ExpiringAd(boolean expired) {
            this.expired = expired;
        }

        @Override
        public boolean isExpired() {
            return expired;
        }

        @Override
        public void destroy() {
            destroyed = true;
        }
    }

    @Test
    public void job8KeepsAPendingRequestUntilTheSessionStarts() throws Exception {
        List<String> ran = new CopyOnWriteArrayList<>();
        // The session is marked not started so that the posted request cannot run yet.
        Logger.session.started = false;
        SdkExecutor.post(new DeferredTaskRunner((PendingRequest) () -> ran.add("request")));
        // After the looper runs the runner, the request has been parked in the session's pending
        // list and has not run.
        ShadowLooper.idleMainLooper();
        assertEquals(1, Logger.session.pending.size());

        // Starting the session releases the parked request. await polls until it has run, and by
        // then the pending list must be empty.
        Logger.session.start();
        await(() -> !ran.isEmpty());
        assertTrue(Logger.session.pending.isEmpty());
    }

    @Test
    public void job10SelectsASelectableViewOnceAttached() {
        Activity activity = TestSupport.activity();
        // Creating a SelectableView does not select it, even after the looper has run.
        SelectableView view = new SelectableView(activity);
        ShadowLooper.idleMainLooper();
        assertFalse(view.isSelected());

        // Attaching the view to the activity's content lets the deferred job select it on the next
        // looper pass.
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        assertTrue(view.isSelected());
    }

    @Test
    public void job12ReportsAThrowingSourceLoadAsAFailureThroughJob14() throws Exception {
        IllegalStateException failure = new IllegalStateException("adapter broke");
        // loadSourceAd throws, so startLoad's job 12 must catch the exception. The exact exception
        // object is expected back as the ExceptionWithCause's cause, and the unit is expected to
        // be marked failed.
        ContentAd request = new ContentAd(AdType.INTERSTITIAL, "jobs") {
            @Override
            public void loadSourceAd() {
                throw failure;
            }
        };
        Result result = listen(request);

        request.startLoad();
        await(() -> result.calls > 0);

        assertSame(failure, ((ExceptionWithCause) result.error).cause);
        assertEquals(BaseAdContent.STATUS_FAILED, request.unit.status);
    }

    @Test
    public void job13DropsOnlyExpiredAds() {
        ContentAd expired = new ContentAd(AdType.BANNER, "old");
        ExpiringAd old = new ExpiringAd(true);
        // onLoaded with a null second argument stores the stub as the content's unit ad. The
        // expired stub and the fresh stub go into separate contents.
        expired.onLoaded(old, null);
        ContentAd fresh = new ContentAd(AdType.BANNER, "new");
        ExpiringAd current = new ExpiringAd(false);
        fresh.onLoaded(current, null);
        ArrayList<ContentAd> contents = new ArrayList<>(List.of(expired, fresh));

        // The runner is called directly here, not posted. Job 13 walks the list, clears and
        // destroys only the expired ad and resets that unit to idle, and leaves the fresh ad in
        // place.
        new DeferredTaskRunner(contents, 13).run();

        assertNull(expired.unit.ad);
        assertEquals(BaseAdContent.STATUS_IDLE, expired.unit.status);
        assertTrue(old.destroyed);
        assertSame(current, fresh.unit.ad);
        assertFalse(current.destroyed);
    }

    @Test
    public void job19RunsItsActionWhenPosted() {
        List<String> ran = new ArrayList<>();
        Function0<Unit> action = () -> {
            ran.add("action");
            return Unit.INSTANCE;
        };
        // Two runners are posted, and the second has a null action. Only one entry appears
        // afterwards, so the null action adds nothing.
        SdkExecutor.post(new DeferredTaskRunner(action, 19));
        SdkExecutor.post(new DeferredTaskRunner(null, 19));
        // Posting alone runs nothing, and both actions wait for the main looper.
        assertTrue(ran.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("action"), ran);
    }
}
