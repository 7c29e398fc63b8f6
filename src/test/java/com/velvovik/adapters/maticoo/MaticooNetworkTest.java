/*
 * Tests the Maticoo adapter's full-screen, banner and native ads under Robolectric. Most tests
 * initialise a manager with CONFIG, load through TestSupport, then drive the returned ad and read
 * its listener's event log. One test builds a FullscreenAd directly and feeds its SDK listener a
 * success followed by a late failure.
 */
package com.velvovik.adapters.maticoo;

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
import com.velvovik.internal.content.banner.BannerAd2;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.content.screen.ScreenContentAd;
import com.velvovik.mediation.core.InterstitialAdRequest;
import com.velvovik.sdk.AdType;
import com.velvovik.sdk.nativead.NativeAdViewHolder;
import com.zmaticoo.sdk.ads.nativead.AdChoicesView;
import com.zmaticoo.sdk.ads.nativead.MediaView;
import com.zmaticoo.sdk.base.common.MaticooIds;
import com.zmaticoo.sdk.flow.model.ComponentError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.LinkedHashMap;

import unnamed.MediationError;

/** Maticoo full-screen, banner and native ads. */
@RunWith(RobolectricTestRunner.class)
public class MaticooNetworkTest {

    /**
     * The rewarded list starts with an empty unit id, so a load that ends on "m-rew" shows the
     * second entry serving.
     */
    static final String CONFIG = "{'networks': {'Maticoo': {'app_key': 'k'}}, 'units': {"
            + "'rewarded': [{'network': 'Maticoo', 'id': ''}, {'network': 'Maticoo', 'id': 'm-rew'}],"
            + " 'banner': [{'network': 'Maticoo', 'id': 'm-ban'}],"
            + " 'native': [{'network': 'Maticoo', 'id': 'm-nat'}]}}";

    @Test
    public void fullScreenAdLoadsAndShowsOnceWithTheRewardBeforeClose() throws Exception {
        initialise("maticoo-full", CONFIG);
        FullscreenAd rewarded = (FullscreenAd) load(new ScreenContentAd(AdType.REWARDED, "maticoo-full")).ad;
        assertEquals("m-rew", rewarded.getUnitId());
        // A first show logs impression, reward and closed, with the reward before the close.
        assertEquals(List.of("impression", "reward", "closed"), show(rewarded, "closed").log);
        // The expected failure entry is built from NOT_READY's own code and message.
        String notReady = "failed:" + MediationError.NOT_READY.code + ":" + MediationError.NOT_READY.getMessage();
        // A second show of the same ad yields only that failure.
        assertEquals(List.of(notReady), show(rewarded, notReady).log);
    }

    @Test
    public void onlyTheFirstLoadResultIsReported() throws Exception {
        ScreenContentAd request = new ScreenContentAd(AdType.INTERSTITIAL, "x");
        Result result = listen(request);
        // Built straight from the request with an empty map. Its SDK listener is then taken from
        // the ad so load events can be driven by hand.
        FullscreenAd ad = new FullscreenAd((InterstitialAdRequest) request, new LinkedHashMap<>());
        InterstitialListener listener = (InterstitialListener) ad.listener;
        listener.onAdLoadSuccess(new MaticooIds(false, "x", null));
        // A failure arriving after the success must not replace it or be reported as well.
        listener.onAdLoadFailed(new MaticooIds(false, "x", null), new ComponentError(1, "late"));
        // Results are read only after the main looper runs, so any posted report is counted.
        ShadowLooper.idleMainLooper();
        assertSame(ad, result.ad);
        // One call in total, carrying the ad from the success.
        assertEquals(1, result.calls);
    }

    @Test
    public void bannerCreatesItsViewAndReportsTheShow() throws Exception {
        initialise("maticoo-banner", CONFIG);
        BannerAd2 request = new BannerAd2(AdType.BANNER, "maticoo-banner");
        MaticooBannerAd ad = (MaticooBannerAd) load(request).ad;

        Events events = new Events();
        ad.setListener(events);
        // createView returns the SDK banner object itself, with a positive layout width.
        View view = ad.createView(request, events);
        assertSame(ad.bannerAd, view);
        assertTrue(view.getLayoutParams().width > 0);
        Activity activity = TestSupport.activity();
        // Putting the view on screen and running the looper produces a single event, an
        // impression.
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("impression"), events.log);
    }

    @Test
    public void nativeAdWrapsAssetsAndViews() throws Exception {
        initialise("maticoo-native", CONFIG);
        NativeAdWrapper ad = (NativeAdWrapper) load(new ContentAd(AdType.NATIVE, "maticoo-native")).ad;
        // Kind 0 for the Maticoo wrapper. The headline names the served unit, m-nat.
        assertEquals(0, ad.kind);
        assertEquals("Maticoo ad m-nat", ad.getHeadline());

        Activity activity = TestSupport.activity();
        assertTrue(ad.createAdChoicesContentView(activity) instanceof AdChoicesView);
        View media = ad.createMediaContentView(activity);
        assertTrue(media instanceof MediaView);
        // The media view is created once and returned again on later calls.
        assertSame(media, ad.createMediaContentView(activity));

        Events events = new Events();
        ad.setListener(events);
        NativeAdViewHolder holder = new NativeAdViewHolder();
        holder.headlineView = new TextView(activity);
        // After rendering, a click on the registered headline view is logged as one click.
        ad.onRenderedInView(new FrameLayout(activity), new FrameLayout(activity), holder, events);
        holder.headlineView.performClick();
        assertEquals(List.of("click"), events.log);
    }
}
