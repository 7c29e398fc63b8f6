/*
 * Drives the Pangle adapter, and the Unity token path that shares its listener, through the shared
 * helpers. initialise registers a manager from CONFIG, load runs a request through the configured
 * units and returns the loaded ad, and show plays that ad until a named event. The load listeners
 * and the bid token listener are also called directly, with a request as their callback, to check
 * that each reports a single result. Native rendering is checked against the AdChoices view size
 * and the events it reports to its listener.
 */
package com.velvovik.adapters.pangle;

import static com.velvovik.TestSupport.adapter;
import static com.velvovik.TestSupport.await;
import static com.velvovik.TestSupport.initialise;
import static com.velvovik.TestSupport.listen;
import static com.velvovik.TestSupport.load;
import static com.velvovik.TestSupport.show;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velvovik.TestSupport;
import com.velvovik.TestSupport.Events;
import com.velvovik.TestSupport.Result;
import com.velvovik.adapters.google.GoogleBannerAd;
import com.velvovik.internal.content.ActionRunnable;
import com.velvovik.internal.content.banner.BannerAd2;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.content.screen.ScreenContentAd;
import com.velvovik.sdk.AdType;
import com.velvovik.sdk.nativead.NativeAdViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.MediationError;

/** Pangle loads, full-screen shows, native render and bid tokens (also Unity's). */
@RunWith(RobolectricTestRunner.class)
public class PangleNetworkTest {

    /**
     * Every format lists Pangle units, and the rewarded list has an empty-id entry ahead of pr-1.
     * Unity's game_id is the value the Unity token is expected to carry below.
     */
    static final String CONFIG = "{'networks': {'Pangle': {'app_id': 'a'}, 'Unity': {'game_id': 'g'}}, 'units': {"
            + "'rewarded': [{'network': 'Pangle', 'id': ''}, {'network': 'Pangle', 'id': 'pr-1'}],"
            + " 'app_open': [{'network': 'Pangle', 'id': 'po-1'}],"
            + " 'banner': [{'network': 'Pangle', 'id': 'pb-1'}],"
            + " 'native': [{'network': 'Pangle', 'id': 'pn-1'}]}}";

    @Test
    public void fullScreenAdsLoadAndShowWithTheirEvents() throws Exception {
        initialise("pangle-full", CONFIG);
        PangleFullscreenAd rewarded = (PangleFullscreenAd) load(new ScreenContentAd(AdType.REWARDED, "pangle-full")).ad;
        // adType is 0 for rewarded and 2 for app open. The rewarded show reports a reward between
        // shown and dismissed.
        assertEquals(0, rewarded.adType);
        assertEquals(List.of("shown", "reward", "dismissed"), show(rewarded, "dismissed").log);

        PangleFullscreenAd appOpen = (PangleFullscreenAd) load(new ScreenContentAd(AdType.APP_OPEN, "pangle-full")).ad;
        assertEquals(2, appOpen.adType);
    }

    @Test
    public void loadListenersReportOneResultWithTheErrorOrNoFill() throws Exception {
        ScreenContentAd request = new ScreenContentAd(AdType.INTERSTITIAL, "x");
        Result result = listen(request);
        PangleInterstitialLoadListener listener = new PangleInterstitialLoadListener();
        listener.callback = request;
        // An error followed by a load: only the error reaches the request, with code 0 and
        // Pangle's message, so 40001 does not carry over as the code.
        listener.onError(40001, "bad slot");
        listener.onAdLoaded(null);
        await(() -> result.calls > 0);
        assertEquals(0, result.error.code);
        assertEquals("bad slot", result.error.getMessage());

        ScreenContentAd empty = new ScreenContentAd(AdType.REWARDED, "y");
        Result noFill = listen(empty);
        PangleRewardedAdLoadListener rewardedListener = new PangleRewardedAdLoadListener();
        rewardedListener.callback = empty;
        // A null ad passed to onAdLoaded counts as no fill.
        rewardedListener.onAdLoaded(null);
        await(() -> noFill.calls > 0);
        assertEquals(MediationError.NO_FILL.code, noFill.error.code);
        // Draining the main looper lets any late callback run. A count of 1 then shows that the
        // later onAdLoaded(null) on the first listener reported no second result.
        ShadowLooper.idleMainLooper();
        assertEquals(1, result.calls);
    }

    @Test
    public void bannerAndNativeRenderWithTheirEvents() throws Exception {
        initialise("pangle-views", CONFIG);
        Activity activity = TestSupport.activity();
        // The banner's view is GoogleBannerAd's (GoogleBannerTest)
        assertTrue(load(new BannerAd2(AdType.BANNER, "pangle-views")).ad instanceof GoogleBannerAd);

        PangleNativeAd ad = (PangleNativeAd) load(new ContentAd(AdType.NATIVE, "pangle-views")).ad;
        assertEquals("Pangle ad pn-1", ad.getHeadline());
        assertEquals("Open", ad.getCallToAction());
        View logo = ad.createAdChoicesContentView(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        // The AdChoices view is 25 by 15 density-independent pixels, rounded to whole pixels; at
        // density 2 that is 50 by 30.
        assertEquals(Math.round(25 * density), logo.getLayoutParams().width);
        assertEquals(Math.round(15 * density), logo.getLayoutParams().height);
        // The media view is the one Pangle's native data already holds, not a new view.
        assertSame(ad.nativeAd.getNativeAdData().getMediaView(), ad.createMediaContentView(activity));

        Events events = new Events();
        ad.setListener(events);
        NativeAdViewHolder holder = new NativeAdViewHolder();
        holder.callToActionView = new TextView(activity);
        FrameLayout container = new FrameLayout(activity);
        // Renders with a holder whose call-to-action view is set. Once the looper runs the ad
        // reports shown, and a click on that view reports click to the events listener.
        ad.onRenderedInView(container, container, holder, events);
        ShadowLooper.idleMainLooper();
        holder.callToActionView.performClick();
        assertEquals(List.of("shown", "click"), events.log);
    }

    @Test
    public void bidTokensComeFromPangleAndUnity() throws Exception {
        initialise("pangle-token", CONFIG);
        ContentAd request = new ContentAd(AdType.INTERSTITIAL, "slot-7");
        // The Pangle token joins a prefix with the unit id, e.g. slot-7 gives pangle-token-slot-7.
        // Unity's token carries the config's game_id instead.
        new ActionRunnable(0, request, adapter("pangle-token", "Pangle"), null).run();
        await(() -> request.signals != null);
        assertEquals("pangle-token-slot-7", request.signals);

        ContentAd unity = new ContentAd(AdType.BANNER, "u-1");
        new ActionRunnable(0, unity, adapter("pangle-token", "Unity"), null).run();
        await(() -> unity.signals != null);
        assertEquals("unity-token-g", unity.signals);

        ContentAd noToken = new ContentAd(AdType.BANNER, "u-2");
        // A null Unity token is stored as an empty string, so the request still ends up with
        // signals.
        new PangleBidTokenListener(noToken).onUnityAdsTokenReady(null);
        assertEquals("", noToken.signals);

        // An empty unit id fails token collection with "No slot id" instead of producing signals.
        ContentAd failed = new ContentAd(AdType.BANNER, "");
        Result result = listen(failed);
        new ActionRunnable(0, failed, adapter("pangle-token", "Pangle"), null).run();
        await(() -> result.calls > 0);
        assertEquals("No slot id", result.error.getMessage());
    }
}
