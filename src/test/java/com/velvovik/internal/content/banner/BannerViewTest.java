/*
 * Robolectric tests that drive a BannerContainer inside a shown activity window and check the
 * controller behind it: loading through an initialised config, the refresh timer, when the
 * impression is reported, what failures do to the shown ad, and how a size maps to a size type and
 * ad type. Each test builds a container with banner(), which records every callback as a string in
 * events, in arrival order. A test then either loads for real or pushes a FakeBanner straight into
 * controller.onAdLoaded through show(). Time moves only through seconds() on the main looper, so a
 * timer only counts when the test advances the clock.
 */
package com.velvovik.internal.content.banner;

import static com.velvovik.TestSupport.await;
import static com.velvovik.TestSupport.initialise;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.maticoo.sdk.ad.banner.BannerAd;
import com.velvovik.TestSupport;
import com.velvovik.internal.content.AdSession;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.BannerMediationAd;
import com.velvovik.mediation.core.BannerRequest;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.sdk.AdType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AdSize;
import unnamed.BannerContainer;
import unnamed.BannerViewListener;
import unnamed.MediationError;

/** The app's BannerContainer loads, shows and refreshes banners; and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class BannerViewTest {

    /** A banner whose result the test drives; "rules-banner" is a manager id nobody initialises. */
    static final class FakeBanner extends MediationBase implements BannerMediationAd {
        /**
         * Its fixed 320x50 px layout params let the visibility tests work out how many pixels are
         * on screen.
         */
        final View view;
        /**
         * When set, createView reports the impression before it returns the view, so before the
         * container can have attached it.
         */
        boolean impressionBeforeAttach;
        /**
         * When set, createView throws, which drives the render-failure path.
         */
        boolean failRender;
        /**
         * Counts destroy calls, so a test can check that a replaced or failed ad is released
         * exactly once.
         */
        int destroyed;

        FakeBanner(Context context) {
            view = new View(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(320, 50));
        }

        /**
         * The controller calls this with its own listener, so the impression sent here goes
         * through the controller before it reaches the app.
         */
        @Override
        public View createView(BannerRequest request, MediationAdListener listener) {
            if (failRender) throw new IllegalStateException("render");
            if (impressionBeforeAttach) listener.onAdImpression(this);
            return view;
        }

        @Override
        public void destroy() {
            super.destroy();
            destroyed++;
        }
    }

    /**
     * Every listener callback and every impression appends a tag here, so tests can compare the
     * whole ordered sequence.
     */
    final List<String> events = new ArrayList<>();
    final BannerViewListener listener = new BannerViewListener() {
        @Override
        public void onAdViewLoaded(BannerContainer view) {
            events.add("loaded");
        }

        @Override
        public void onAdViewFailed(BannerContainer view, MediationError error) {
            // Only the error code is kept: NOT_READY shows up as "failed:1" and SHOW_FAILED as
            // "failed:6" in the tests below.
            events.add("failed:" + error.code);
        }

        @Override
        public void onAdViewClicked(BannerContainer view) {
            events.add("clicked");
        }

        @Override
        public void onAdViewPresented(BannerContainer view, AdSession session) {
            // The session flags are recorded as a number; every test here expects 34.
            events.add("presented:" + session.flags);
        }
    };
    Activity activity;
    FrameLayout root;

    /**
     * The window must be shown, because the refresh timer only counts while the banner is visible
     * on screen.
     */
    @Before
    public void screen() {
        activity = TestSupport.activity();
        root = new FrameLayout(activity);
        activity.setContentView(root);
        TestSupport.showWindow(activity);
        Logger.instance.attachContext(activity);
    }

    /**
     * Idling the main looper after addView lets the attach callbacks run before the test goes on.
     */
    BannerContainer banner(String id, AdSize size) {
        BannerContainer banner = new BannerContainer(activity, id, size);
        banner.setListener(listener);
        banner.setImpressionListener(session -> events.add("impression"));
        root.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ShadowLooper.idleMainLooper();
        return banner;
    }

    FakeBanner show(BannerContainer banner) {
        return show(banner, new FakeBanner(activity));
    }

    /**
     * Hands the ad to the controller together with its own adContent, as if a load had just
     * succeeded, so no network is involved.
     */
    static FakeBanner show(BannerContainer banner, FakeBanner ad) {
        banner.controller.onAdLoaded(banner.controller.adContent, ad);
        return ad;
    }

    /**
     * Moves the main looper clock forward by count seconds and runs every task that falls due,
     * including the refresh timer's ticks.
     */
    static void seconds(int count) {
        ShadowLooper.idleMainLooper(count, TimeUnit.SECONDS);
    }

    @Test
    public void bannerLoadsThroughTheConfigShowsAloneAndRefreshes() throws Exception {
        // One network with one banner unit, so the real network's view is what gets loaded.
        initialise(activity, "banner-app", "{'networks': {'Maticoo': {'app_key': 'k'}},"
                + " 'units': {'banner': [{'network': 'Maticoo', 'id': 'm-banner'}]}}");
        BannerContainer banner = banner("banner-app", AdSize.MEDIUM_RECTANGLE);
        banner.setRefreshInterval(10);
        banner.loadAd();
        banner.loadAd(); // refused: a load is running
        // The first load should produce three events: loaded, impression and presented.
        await(() -> events.size() == 3);

        // The stand-in reports its impression when its view is attached: it reaches the app after "loaded".
        assertEquals(asList("loaded", "impression", "presented:34"), events);
        View first = banner.getChildAt(0);
        // The only child is the network's own BannerAd view.
        assertTrue(first instanceof BannerAd);
        // MEDIUM_RECTANGLE sets both the content's ad type and a 300 px wide layout.
        assertEquals(AdType.MEDIUM_RECTANGLE, banner.controller.adContent.adType);
        assertEquals(300, first.getLayoutParams().width);

        // With a 10 s interval, ten visible seconds start a refresh load; its three events bring
        // the total to six.
        seconds(10);
        await(() -> events.size() == 6);
        assertNotSame(first, banner.getChildAt(0));
        // The refreshed view replaces the old one instead of being added next to it.
        assertEquals(1, banner.getChildCount());

        // After destroy the timer is stopped, the view and the ad are gone, and a later loadAd
        // does not start a load.
        banner.destroy();
        assertFalse(banner.controller.refreshTimer.isActive());
        assertEquals(0, banner.getChildCount());
        assertNull(banner.controller.mediationAd);
        banner.loadAd();
        assertFalse(banner.controller.loading);
    }

    @Test
    public void refreshCountsWhileMoreThanHalfIsVisibleAndRestartsWithANewAd() throws Exception {
        BannerContainer banner = banner("rules-banner", AdSize.BANNER);
        // A 3 s interval, so the count has to reach 3 before a refresh starts.
        banner.setRefreshInterval(3);
        RefreshTimer timer = banner.controller.refreshTimer;
        // Shifted 170 px to the left, 150 of the 320 px stay on screen, which is less than half
        // (160). Five seconds then pass without any count.
        banner.setTranslationX(-170); // 150 of 320 px on screen
        FakeBanner first = show(banner);
        seconds(5);
        assertEquals(0, timer.elapsedSec);

        // Now 170 of 320 px are visible, more than half, so two seconds give elapsedSec 2.
        banner.setTranslationX(-150); // 170 of 320 px on screen
        seconds(2);
        assertEquals(2, timer.elapsedSec);
        FakeBanner second = show(banner); // shown alone, the count starts again
        assertEquals(0, timer.elapsedSec);
        assertEquals(1, first.destroyed);
        assertEquals(1, banner.getChildCount());
        assertSame(second.view, banner.getChildAt(0));

        // Two more seconds count to 2, which is still below the 3 s interval. Hiding the window
        // then stops the timer, so the five seconds that follow add nothing.
        seconds(2);
        banner.dispatchWindowVisibilityChanged(View.GONE);
        seconds(5);
        assertEquals(2, timer.elapsedSec);
        assertFalse(timer.isActive());

        // Back on screen, the saved 2 s plus this 1 s reach the 3 s interval, so a refresh load
        // starts and the count goes back to 0.
        banner.dispatchWindowVisibilityChanged(View.VISIBLE);
        seconds(1);
        assertEquals(0, timer.elapsedSec);
        // The refresh fails (nobody initialised the id): the banner stays and counts down again.
        await(() -> events.size() == 3);
        // Two "loaded" events come from the two show calls. The third follows the failed refresh,
        // just as a NO_FILL on a shown ad reports "loaded" in failuresKeepOrDropTheShownAd.
        assertEquals(asList("loaded", "loaded", "loaded"), events);
        assertTrue(timer.isActive());
    }

    @Test
    public void anIntervalBelowOneDisablesRefresh() {
        BannerContainer banner = banner("rules-banner", AdSize.BANNER);
        // Any interval below one turns refresh off, so 40 s later only the first "loaded" is
        // there.
        banner.setRefreshInterval(0);
        show(banner);
        assertFalse(banner.controller.refreshTimer.isActive());
        seconds(40);
        assertEquals(asList("loaded"), events);
    }

    @Test
    public void impressionIsHeldUntilTheViewIsAttached() {
        BannerContainer banner = banner("rules-banner", AdSize.BANNER);
        FakeBanner ad = new FakeBanner(activity);
        ad.impressionBeforeAttach = true;
        List<Boolean> attached = new ArrayList<>();
        // This replaces banner()'s impression listener, which is why "impression" is missing from
        // events. The check records whether the view was already in the container when the
        // impression arrived.
        banner.setImpressionListener(session -> attached.add(ad.view.getParent() == banner));
        show(banner, ad);
        assertEquals(asList(true), attached);
        assertEquals(asList("loaded", "presented:34"), events);
    }

    @Test
    public void failuresKeepOrDropTheShownAd() throws Exception {
        BannerContainer banner = banner("rules-banner", AdSize.BANNER);
        BannerView controller = banner.controller;
        FakeBanner ad = show(banner);
        // NO_FILL leaves the shown ad in place, and the app is told "loaded" again.
        controller.onLoadFailed(controller.adContent, MediationError.NO_FILL); // a failed refresh keeps it
        assertSame(ad, controller.mediationAd);
        // NOT_READY drops the ad and destroys it once, so the events end with "failed:1".
        controller.onLoadFailed(controller.adContent, MediationError.NOT_READY); // code 1 drops it
        assertNull(controller.mediationAd);
        assertEquals(1, ad.destroyed);
        assertEquals(asList("loaded", "loaded", "failed:1"), events);

        // A shown ad that fails is dropped and, with autoLoad on, a new load starts.
        FakeBanner failing = show(banner);
        // The controller's own listener, which the ad was given, reports a show failure.
        failing.getListener().onAdFailed(MediationError.SHOW_FAILED, failing);
        assertEquals(1, failing.destroyed);
        assertEquals("failed:6", events.get(events.size() - 1));
        // A new load starts at once. The await lets it finish before the next show, so two loads
        // never overlap.
        assertTrue(controller.loading);
        await(() -> !controller.loading);

        // A view that cannot be rendered is dropped and loaded again (intent 3).
        FakeBanner broken = new FakeBanner(activity);
        broken.failRender = true;
        // createView throws inside onAdLoaded: the ad is destroyed once and a new load starts.
        show(banner, broken);
        assertEquals(1, broken.destroyed);
        assertTrue(controller.loading);
        await(() -> !controller.loading);
    }

    @Test
    public void sizeSetsTheSizeTypeAndFormat() {
        // sizeType and adType follow from the size: LEADERBOARD gives type 1 and keeps BANNER. A
        // 400x300 size with the third argument 1 gives type 2 and MEDIUM_RECTANGLE, laid out at
        // 300 px wide and capped at 250 px high. 320x100 with 2 gives type 0 and INLINE_BANNER.
        // 468x60 with 0 gives type 3 and keeps its own 468 px width.
        BannerAd2 request = new BannerAd2(AdType.BANNER, "x");
        request.setSize(AdSize.LEADERBOARD);
        assertEquals(1, request.sizeType);
        assertEquals(AdType.BANNER, request.adType);
        AdSize adaptive = new AdSize(400, 300, 1);
        request.setSize(adaptive);
        assertEquals(2, request.sizeType);
        assertEquals(AdType.MEDIUM_RECTANGLE, request.adType);
        assertSame(adaptive, request.size);
        assertEquals(300, request.createLayoutParams().width); // the canonical size of the type
        assertEquals(250, request.createCappedLayoutParams().height);
        request.setSize(new AdSize(320, 100, 2));
        assertEquals(0, request.sizeType);
        assertEquals(AdType.INLINE_BANNER, request.adType);
        request.setSize(new AdSize(468, 60, 0));
        assertEquals(3, request.sizeType);
        assertEquals(468, request.createLayoutParams().width);

        // A NATIVE request keeps its ad type when a size is set.
        BannerAd2 nativeRequest = new BannerAd2(AdType.NATIVE, "x");
        nativeRequest.setSize(AdSize.BANNER);
        assertEquals(AdType.NATIVE, nativeRequest.adType);
        // fitsWithin is not symmetric: it holds one way between the 468x60 and 320x50 requests but
        // not the other.
        assertTrue(request.fitsWithin(nativeRequest)); // 320x50 in 468x60
        assertFalse(nativeRequest.fitsWithin(request));
        assertTrue(nativeRequest.fitsWithin(new ContentAd(AdType.INTERSTITIAL, "x")));
    }
}
