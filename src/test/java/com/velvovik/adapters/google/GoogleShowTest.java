/*
 * Exercises GoogleFullScreenAd's show path, its paid-event handling, its destroy and its
 * show-error mapping, all without a load. Each test builds the ad directly and sets a Google ad
 * object or callback on it by hand. In the first test the log is read only after
 * ShadowLooper.idleMainLooper has run the posted work.
 */
package com.velvovik.adapters.google;

import static org.junit.Assert.*;

import android.app.Activity;

import com.velvovik.TestSupport;
import com.velvovik.adapters.google.GoogleTestKit.Events;
import com.velvovik.adapters.google.GoogleTestKit.TestAd;
import com.velvovik.adapters.google.wrapper.AdBridge;
import com.velvovik.sdk.AdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.AdErrorInfo;
import unnamed.AppOpenImpl;
import unnamed.InterstitialImpl;
import unnamed.RemoteAdImpl;
import unnamed.RevenueValue;
import unnamed.RewardedInterstitialImpl;

/** Showing a Google full-screen ad, and the show-error mapping. */
@RunWith(RobolectricTestRunner.class)
public class GoogleShowTest {

    @Test
    public void eachKindShowsThroughItsCallbackAndDestroyDetachesIt() {
        Activity activity = TestSupport.activity();
        RewardedInterstitialImpl rewarded = new RewardedInterstitialImpl();
        RemoteAdImpl rewardedRemote = new RemoteAdImpl();
        rewarded.remote = rewardedRemote;
        InterstitialImpl interstitial = new InterstitialImpl();
        interstitial.remote = new RemoteAdImpl();
        AppOpenImpl appOpen = new AppOpenImpl();
        appOpen.remote = new RemoteAdImpl();
        // Indexed by kind, matching the constructor argument below: 0 is the rewarded
        // interstitial, 1 the interstitial, 2 the app-open ad.
        Object[] loaded = {rewarded, interstitial, appOpen};

        for (int kind = 0; kind < 3; kind++) {
            GoogleFullScreenAd ad = new GoogleFullScreenAd(kind);
            ad.ad = loaded[kind];
            Events events = new Events();
            ad.setListener(events);
            // The first show gets no activity from Events, so the log must stay empty.
            ad.showScreen(events);
            ShadowLooper.idleMainLooper();
            // No activity: nothing is shown
            assertTrue(events.log.isEmpty());

            // The second show gets an activity and server data. Only kind 0 also logs a reward.
            events.activity = activity;
            events.serverData = "data-" + kind;
            ad.showScreen(events);
            ShadowLooper.idleMainLooper();
            assertEquals(kind == 0 ? List.of("shown", "impression", "reward", "dismissed")
                    : List.of("shown", "impression", "dismissed"), events.log);
        }
        // The rewarded kind sends the server data with an empty user id for verification
        assertEquals("", rewardedRemote.verificationOptions.userId);
        // Only kind 0's remote is kept, so these read what its show set: custom data "data-0" and
        // immersive mode on.
        assertEquals("data-0", rewardedRemote.verificationOptions.customData);
        assertTrue(rewardedRemote.immersive);

        // A fresh kind-1 ad over the same interstitial, shown once so its paid callback can be
        // fired by hand.
        GoogleFullScreenAd ad = new GoogleFullScreenAd(1);
        ad.ad = interstitial;
        Events events = new Events();
        events.activity = activity;
        ad.setListener(events);
        ad.showScreen(events);
        RevenueValue paid = new RevenueValue();
        // 2,500 micros is 0.0025 per impression, or 2.5 per thousand, which is the cost per mille
        // asserted below. Precision type 3 is expected to come out as revenue precision 1.
        paid.valueMicros = 2_500;
        paid.precisionType = 3;
        ((RemoteAdImpl) interstitial.remote).paidListener.listener.onPaidEvent(paid);
        assertEquals(2.5, ad.getCostPerMille(), 0);
        assertEquals(1, ad.getRevenuePrecision());

        // A bridge wrapper over a core TestAd, so destroy can be seen to reach the core ad as
        // well.
        TestAd core = new TestAd();
        ad.wrapper = new AdBridge(AdType.INTERSTITIAL, core);
        // Destroy clears the interstitial's callback holder and destroys the wrapped core ad. It
        // leaves nothing posted that would log an event.
        ad.destroy();
        assertNull(interstitial.callbackHolder.callback);
        assertTrue(core.destroyed);
        ShadowLooper.idleMainLooper();
        assertTrue(events.log.isEmpty());
    }

    @Test
    public void showErrorsKeepTheBridgeCodeAndMapGoogleCodes() {
        GoogleFullScreenAd ad = new GoogleFullScreenAd(1);
        Events events = new Events();
        ad.setListener(events);
        // The callback is built on a kind-1 ad with a null second argument, and each error passes
        // through it to the ad's listener.
        GoogleFullScreenCallback callback = new GoogleFullScreenCallback(ad, null);
        String google = "com.google.android.gms.ads";
        // An error from the com.velvovik domain keeps its own code and message.
        callback.onAdFailedToShowFullScreenContent(new AdErrorInfo(5, "Core failed", "com.velvovik", null));
        // Google-domain codes 1 to 4 map in order to: 6 "Show failed", 6 "Show failed", 13 "No
        // foreground activity", and 0 with Google's message kept.
        for (int code = 1; code <= 4; code++) {
            callback.onAdFailedToShowFullScreenContent(new AdErrorInfo(code, "Other", google, null));
        }
        assertEquals(List.of("failed:5:Core failed", "failed:6:Show failed", "failed:6:Show failed",
                "failed:13:No foreground activity", "failed:0:Other"), events.log);
    }
}
