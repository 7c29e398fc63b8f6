/*
 * Tests the Yandex adapter through the shared TestSupport helpers. initialise registers a manager
 * from an inline JSON config, load resolves a ScreenContentAd to its network ad, and show collects
 * the ad's callbacks in an Events recorder until the named terminal event. The first test shows
 * that an interstitial fails to show with no activity and then shows after an activity exists. The
 * second test passes a Yandex AdError straight to the ad's failure callback.
 */
package com.velvovik.adapters;

import static com.velvovik.TestSupport.adapter;
import static com.velvovik.TestSupport.initialise;
import static com.velvovik.TestSupport.load;
import static com.velvovik.TestSupport.show;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.velvovik.TestSupport.Events;
import com.velvovik.adapters.pangle.PangleFullscreenAd;
import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.content.screen.ScreenContentAd;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.ContextService;
import com.velvovik.sdk.AdType;
import com.yandex.mobile.ads.common.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.MediationError;

/** Yandex initialization and its full-screen ads (PangleFullscreenAd kinds 3-5). */
@RunWith(RobolectricTestRunner.class)
public class YandexNetworkTest {

    @Test
    public void initialisesAndShowsItsAdsOnlyWithAnActivity() throws Exception {
        // The first interstitial entry has an empty id, and the creative-id check below expects
        // y-1, so the load must pass over that entry and use the second.
        initialise("yandex-app", "{'networks': {'Yandex': {}}, 'units': {"
                + "'interstitial': [{'network': 'Yandex', 'id': ''}, {'network': 'Yandex', 'id': 'y-1'}],"
                + " 'rewarded': [{'network': 'Yandex', 'id': 'y-2'}], 'app_open': [{'network': 'Yandex', 'id': 'y-3'}]}}");
        NetworkAdapter adapter = adapter("yandex-app", "Yandex");
        assertEquals(NetworkAdapter.INIT_DONE, adapter.initStatus);

        PangleFullscreenAd interstitial = (PangleFullscreenAd) load(new ScreenContentAd(AdType.INTERSTITIAL, "yandex-app")).ad;
        // Interstitials load as PangleFullscreenAd kind 3, and the app-open ad at the end is kind
        // 5.
        assertEquals(3, interstitial.adType);
        assertEquals("yandex-y-1", interstitial.getCreativeId());
        // Logger is given a ContextService over the application, which is not an activity, so this
        // show must fail with code 13. The expected text comes from MediationError itself and is
        // not hard-coded.
        Logger.contextService = new ContextService(RuntimeEnvironment.getApplication());
        Events noActivity = show(interstitial, "failed:13:" + new MediationError(13, null).getMessage());
        // The main looper is drained after the failure to check that nothing else arrives later,
        // so the log still holds only the one failure.
        ShadowLooper.idleMainLooper();
        assertEquals(1, noActivity.log.size());

        // Once an activity is built and set up, the same interstitial that just failed shows and
        // is dismissed normally.
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(List.of("shown", "impression", "dismissed"), show(interstitial, "dismissed").log);
        PangleFullscreenAd rewarded = (PangleFullscreenAd) load(new ScreenContentAd(AdType.REWARDED, "yandex-app")).ad;
        // The rewarded ad has the same sequence as the interstitial, with reward between
        // impression and dismissed.
        assertEquals(List.of("shown", "impression", "reward", "dismissed"), show(rewarded, "dismissed").log);
        PangleFullscreenAd appOpen = (PangleFullscreenAd) load(new ScreenContentAd(AdType.APP_OPEN, "yandex-app")).ad;
        assertEquals(5, appOpen.adType);
    }

    @Test
    public void showFailureCarriesTheDescription() throws Exception {
        // The config has only a units section and no networks entry, which is still enough to load
        // the rewarded ad.
        initialise("yandex-fail", "{'units': {'rewarded': [{'network': 'Yandex', 'id': 'y-4'}]}}");
        PangleFullscreenAd ad = (PangleFullscreenAd) load(new ScreenContentAd(AdType.REWARDED, "yandex-fail")).ad;
        Events events = new Events();
        ad.setListener(events);
        // The anonymous AdError overrides only getDescription, and the expected entry
        // failed:0:expired shows the description becomes the message with code 0.
        ad.onAdFailedToShow(new AdError() {
            @Override
            public String getDescription() {
                return "expired";
            }
        });
        assertEquals(List.of("failed:0:expired"), events.log);
    }
}
