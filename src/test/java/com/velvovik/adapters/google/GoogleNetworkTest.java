/*
 * Checks the Google adapter from both sides under Robolectric. It covers loading through Google's
 * mediation, where a bridge line hands the request to the manager's own auction. It also covers
 * Google filling the unit itself when that bridge fails, and bid tokens from collectSignals. In
 * the bridged tests GoogleTestKit.setUp runs first: it registers the Google adapter and
 * CoreNetwork in the manager's config and sets the floor label. GoogleTestKit.load then points
 * each request at that config.
 */
package com.velvovik.adapters.google;

import static com.velvovik.TestSupport.await;
import static com.velvovik.TestSupport.listen;
import static com.velvovik.adapters.google.GoogleTestKit.load;
import static com.velvovik.adapters.google.GoogleTestKit.setUp;
import static org.junit.Assert.*;

import android.view.View;

import com.velvovik.TestSupport;
import com.velvovik.TestSupport.Result;
import com.velvovik.adapters.google.GoogleTestKit.CoreNetwork;
import com.velvovik.adapters.google.GoogleTestKit.Events;
import com.velvovik.adapters.google.core.BridgeUtils;
import com.velvovik.internal.content.banner.BannerAd2;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.content.screen.ScreenContentAd;
import com.velvovik.internal.main.MainSettings;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.sdk.AdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.BannerAdView;
import unnamed.MediationError;
import unnamed.MediationLoad;

/** Google as a network, the library inside Google's mediation, bid tokens. */
@RunWith(RobolectricTestRunner.class)
public class GoogleNetworkTest {

    @Test
    public void interstitialAndBannerLoadFromGoogleThroughTheBridge() throws Exception {
        CoreNetwork core = new CoreNetwork(2.0);
        setUp(core, "1,5");
        // Remembered so the end of the test can check that the two loads leave no entries behind
        // in BridgeUtils.bridges.
        int pending = BridgeUtils.bridges.size();

        // With this setup the bridge line fills, so the Google ad holds a wrapper around the exact
        // object CoreNetwork served first.
        GoogleFullScreenAd screenAd = (GoogleFullScreenAd) load(new ScreenContentAd(AdType.INTERSTITIAL, "ca-app-pub-1/inter")).ad;
        assertSame(core.served.get(0), screenAd.wrapper.ad);
        // Google served the bridge line: the ad is the core network's, unit and price included
        assertEquals(18, screenAd.getSourceId());
        assertEquals("core-unit", screenAd.getUnitId());
        assertEquals(2.0, screenAd.getCostPerMille(), 0);

        GoogleBannerAd bannerAd = (GoogleBannerAd) load(new BannerAd2(AdType.BANNER, "ca-app-pub-1/banner")).ad;
        // The core ad's view, made visible, is inside Google's banner view
        assertEquals(View.VISIBLE, ((BannerAdView) bannerAd.ad).getChildAt(0).getVisibility());
        assertEquals(18, bannerAd.getSourceId());
        // With both loads done, the bridge table is back to its size before them.
        assertEquals(pending, BridgeUtils.bridges.size());
    }

    @Test
    public void coreAdServedInsideGoogleRelaysItsShowToGoogle() throws Exception {
        CoreNetwork core = new CoreNetwork(3.0);
        // Core price 3.0 is above the floor label 2.5, so the bridge line serves the rewarded ad.
        setUp(core, "2.5");
        GoogleFullScreenAd ad = (GoogleFullScreenAd) load(new ScreenContentAd(AdType.REWARDED, "ca-app-pub-1/rewarded")).ad;
        Events events = new Events();
        // Events returns no activity unless one is set, and without it nothing is shown.
        events.activity = TestSupport.activity();
        ad.setListener(events);

        // TestAd.showScreen fires showed, impression, clicked, reward and closed in that order.
        // Google's side logs the close as "dismissed".
        ad.showScreen(events);
        // Waits for the last relayed event before reading the whole log.
        await(() -> events.log.contains("dismissed"));
        assertEquals(List.of("shown", "impression", "click", "reward", "dismissed"), events.log);

        MediationAd coreAd = core.served.get(0);
        // A failure raised on the core ad's own listener after the show is relayed too, with the
        // core's code and message kept. Code 5 and "Core failed" become the sixth entry,
        // "failed:5:Core failed".
        coreAd.getListener().onAdFailed(new MediationError(5, "Core failed"), coreAd);
        await(() -> events.log.size() == 6);
        assertEquals("failed:5:Core failed", events.log.get(5));
    }

    /** When the bridge fails (its ad is below the line's floor), Google fills the unit itself; an empty unit is no fill. */
    @Test
    public void googleFillsTheUnitItselfAfterTheBridgeFails() throws Exception {
        // Core price 1.0 is under floor label 5, so the bridge fails.
        setUp(new CoreNetwork(1.0), "5");
        GoogleFullScreenAd ad = (GoogleFullScreenAd) load(new ScreenContentAd(AdType.APP_OPEN, "ca-app-pub-1/open")).ad;
        // No bridge ad is wrapped, and the source reported is AdMob.
        assertNull(ad.wrapper);
        assertEquals("AdMob", ad.getSourceName());
        // The same format with an empty unit id gives a NO_FILL error instead of an ad.
        assertEquals(MediationError.NO_FILL, load(new ScreenContentAd(AdType.APP_OPEN, "")).error);
    }

    /** The manager whose auction serves inside Google's mediation has Google units too: that auction skips them. */
    @Test
    public void bridgeAuctionDoesNotAskGoogleAgain() throws Exception {
        // Resets server parameters to defaults, dropping any floor label left by an earlier setUp.
        MediationLoad.serverParameters = MediationLoad.defaultParameters();
        MainSettings.instanceId = "google-once";
        // The interstitial waterfall lists a Google unit, a Bigo unit with an empty id and a
        // Maticoo unit. The result is Google's full-screen ad with Maticoo as its source, so
        // neither earlier unit served.
        TestSupport.initialise("google-once", "{'units': {'interstitial': [{'network': 'Google', 'id': 'g-1'},"
                + " {'network': 'Bigo', 'id': ''}, {'network': 'Maticoo', 'id': 'm-1'}]}}");
        MediationAd ad = TestSupport.load(new ScreenContentAd(AdType.INTERSTITIAL, "google-once")).ad;
        assertEquals("Maticoo", ((GoogleFullScreenAd) ad).getSourceName());
    }

    @Test
    public void bidTokenComesFromGoogleQueryInfoOrFailsWithCodeZero() throws Exception {
        // Floor label 0. The adapter returned by setUp is the one asked for signals.
        GoogleAdapter google = setUp(new CoreNetwork(1.0), "0");
        ContentAd request = new ContentAd(AdType.INTERSTITIAL, "ca-app-pub-1/inter");
        google.collectSignals(request);
        // Signals are set on the request later, so the test waits until the field is filled.
        await(() -> request.signals != null);
        // The token carries the unit id it was asked for.
        assertTrue(request.signals.contains("ca-app-pub-1/inter"));

        ContentAd empty = new ContentAd(AdType.INTERSTITIAL, "");
        // The listener is registered before collecting, because that is where the failure for an
        // empty unit id arrives, with code 0.
        Result result = listen(empty);
        google.collectSignals(empty);
        await(() -> result.error != null);
        assertEquals(0, result.error.code);
    }
}
