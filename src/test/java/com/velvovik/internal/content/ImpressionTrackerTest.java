/*
 * Renders a test native ad into a 100 by 100 view on an activity's screen and drives the main
 * looper to see when the ad's tracker reports an impression. Each check() advances 250 ms. An
 * impression needs two checks that see the view, and they need not be consecutive. Once it
 * reports, the tracker is dropped, and expiry or destroy stop tracking with no impression.
 */
package com.velvovik.internal.content;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.FrameLayout;

import com.velvovik.TestSupport;
import com.velvovik.mediation.MediationNativeAd;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.MediationAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A native ad rendered in the app's view reports its impression once the view was seen twice. */
@RunWith(RobolectricTestRunner.class)
public class ImpressionTrackerTest {

    static final class NativeAd extends MediationNativeAd {
        boolean expired;

        /**
         * Lets a test mark the ad expired while it is being tracked.
         */
        @Override
        public boolean isExpired() {
            return expired;
        }
    }

    int impressions;
    final MediationAdListener listener = new MediationAdListener() {
        @Override
        public void onAdImpression(MediationAd ad) {
            // Shared by all ads rendered in a test, so the count covers all of them.
            impressions++;
        }
    };
    FrameLayout view;

    @Before
    public void screen() {
        Activity activity = TestSupport.activity();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        view = new FrameLayout(activity);
        root.addView(view, new FrameLayout.LayoutParams(100, 100));
        // Lays out the view before any ad is rendered.
        ShadowLooper.idleMainLooper();
    }

    NativeAd render() {
        NativeAd ad = new NativeAd();
        ad.setListener(listener);
        // The same view is passed as both container and ad view, with no view holder.
        ad.onRenderedInView(view, view, null, listener);
        return ad;
    }

    static void check() {
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
    }

    @Test
    public void renderedAdReportsOneImpressionAtTheSecondCheck() {
        NativeAd ad = render();
        // The first idle gives one look at the view with no impression; the impression comes only
        // after another 250 ms.
        ShadowLooper.idleMainLooper();
        assertEquals(0, impressions);
        check();
        assertEquals(1, impressions);
        // The tracker is cleared once it reports, and five more seconds bring no second
        // impression.
        assertNull(ad.tracker);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, impressions);
    }

    @Test
    public void onlyChecksThatSeeTheViewCountAndNeedNotFollowEachOther() {
        // Moved 5000 pixels down, out of the visible area.
        view.setTranslationY(5000); // off screen
        render();
        ShadowLooper.idleMainLooper();
        check();
        view.setTranslationY(0);
        check();
        // Only one check has seen the view so far.
        assertEquals(0, impressions);
        view.setTranslationY(5000);
        check();
        view.setTranslationY(0);
        check();
        // The unseen check in between did not reset the count, so the second visible check
        // reports.
        assertEquals(1, impressions);
    }

    @Test
    public void expiryAndDestroyEndTheTracking() {
        NativeAd expired = render();
        // Marked after rendering, so the tracker itself has to notice the expiry.
        expired.expired = true;
        NativeAd destroyed = render();
        ShadowLooper.idleMainLooper();
        destroyed.destroy();
        destroyed.setListener(listener); // a tracker left running would report to it
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(0, impressions);
        // Destroying the ad also clears its tracker.
        assertNull(destroyed.tracker);
    }
}
