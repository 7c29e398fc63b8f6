/*
 * Checks that an error posted with ContentAd.postAdError from a plain thread is not delivered on
 * that thread. It is queued to the main looper and arrives there with the failing ad and the
 * error.
 */
package com.velvovik.internal.content;

import static org.junit.Assert.*;

import android.os.Looper;

import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.sdk.AdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MediationError;

/** An ad's error reported from any thread reaches its listener on the main thread (ActionRunnable 1). */
@RunWith(RobolectricTestRunner.class)
public class CoreAdErrorTest {

    @Test
    public void errorFromAWorkerThreadIsDeliveredOnTheMainThread() throws Exception {
        List<String> events = new CopyOnWriteArrayList<>();
        // An empty anonymous subclass serves as the failing ad. The listener tags whether it got
        // this ad and which looper it ran on.
        MediationBase ad = new MediationBase() {};
        ad.setListener(new MediationAdListener() {
            @Override
            public void onAdFailed(MediationError error, MediationAd failed) {
                events.add(error.code + (failed == ad ? " ad" : " other")
                        + (Looper.myLooper() == Looper.getMainLooper() ? " main" : " worker"));
            }
        });
        ContentAd content = new ContentAd(AdType.INTERSTITIAL, "errors");

        Thread worker = new Thread(() -> content.postAdError(ad, MediationError.SHOW_FAILED));
        worker.start();
        worker.join(5_000);
        // Joining only waits for the post; nothing is delivered until the main looper is drained
        // below.
        assertTrue(events.isEmpty());
        ShadowLooper.idleMainLooper();

        // Code 6 is SHOW_FAILED's.
        assertEquals(List.of("6 ad main"), events);
    }
}
