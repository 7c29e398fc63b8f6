/*
 * Loads full-screen ads through an AdController subclass and shows them, checking the order of the
 * callbacks it receives. App records each callback, and its adListener records impressions with
 * their format and price. The first test shows a Maticoo rewarded ad, clicks it through the ad's
 * own listener and checks the full order. The second repeats load and show for an interstitial on
 * each network in turn, with a new manager id each time.
 */
package com.velvovik.internal.content;

import static com.velvovik.TestSupport.await;
import static com.velvovik.TestSupport.initialise;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Activity;

import com.velvovik.TestSupport;
import com.velvovik.adapters.maticoo.FullscreenAd;
import com.velvovik.adapters.maticoo.MaticooRewardedAdListener;
import com.velvovik.internal.content.screen.ScreenContentAd;
import com.velvovik.internal.main.MainSettings;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.ContextService;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationScreenAd;
import com.velvovik.sdk.AdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MediationError;
import unnamed.MediationLoad;

/**
 * An app loads a full-screen ad and shows it with its controller as the listener (the example's
 * interstitial takes the same path).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenShowTest {

    /** An app's controller that records what it is told. */
    static final class App extends AdController {
        /**
         * Callbacks in the order received.
         */
        final List<String> events = new CopyOnWriteArrayList<>();

        App(Activity activity, AdType format, String manager) {
            super(activity, new ScreenContentAd(format, manager));
            // Impressions come through adListener as a session carrying format and CPM, not
            // through a controller override.
            adListener = session -> events.add("impression " + session.format + " " + session.costPerMille);
        }

        @Override
        public void showAd(MediationAd ad) {
            // Only records; the test shows the ad itself.
            events.add("loaded " + ad.getSourceName());
        }

        @Override
        public void onError(MediationError error) {
            events.add("failed:" + error.code);
        }

        @Override
        public void onAdShowed(MediationAd ad) {
            events.add("shown");
            super.onAdShowed(ad);
        }

        @Override
        public void onAdClicked(MediationAd ad) {
            events.add("clicked");
        }

        @Override
        public void onRewardGranted(MediationAd ad) {
            events.add("reward");
        }

        @Override
        public void onAdHidden(MediationAd ad) {
            super.onAdHidden(ad);
            events.add("closed");
        }
    }

    @Test
    public void loadedAdIsShownAndTellsTheAppItsEvents() throws Exception {
        Activity activity = TestSupport.activity();
        initialise(activity, "screen-app", "{'networks': {'Maticoo': {'app_key': 'm'}},"
                + " 'units': {'rewarded': [{'network': 'Maticoo', 'id': 'm-reward', 'cpm': 1.1}]}}");
        App rewarded = new App(activity, AdType.REWARDED, "screen-app");
        rewarded.loadAd(1);
        await(() -> rewarded.mediationAd != null);

        FullscreenAd ad = (FullscreenAd) rewarded.mediationAd;
        ad.showScreen(rewarded);
        ((MaticooRewardedAdListener) ad.listener).onRewardedVideoAdClicked(ad.ids);
        await(() -> rewarded.events.contains("closed"));

        // The configured cpm 1.1 comes back in the impression. After closing, the controller no
        // longer holds the ad.
        assertEquals(asList("loaded Maticoo", "clicked", "shown", "impression REWARDED 1.1", "reward", "closed"), rewarded.events);
        assertNull(rewarded.mediationAd);
    }

    /** Google's units are served through its mediation by the manager before them (MainSettings.instanceId). */
    @Test
    public void everyNetworkTellsShownOneImpressionAndClosed() throws Exception {
        // The Logger's context service and the default server parameters are set before any
        // network loads.
        Logger.contextService = new ContextService(RuntimeEnvironment.getApplication());
        Activity activity = TestSupport.activity();
        MediationLoad.serverParameters = MediationLoad.defaultParameters();
        String[] networks = {"Pangle", "Google", "Mintegral", "Google", "Yandex", "Maticoo", "Bigo"};
        for (int i = 0; i < networks.length; i++) {
            String id = "shows-" + i;
            boolean google = networks[i].equals("Google");
            if (!google) {
                // Non-Google networks set the instance id to their own manager. A Google entry
                // keeps the previous one, so its ad comes through the manager before it.
                MainSettings.instanceId = id;
            }
            initialise(activity, id, "{'units': {'interstitial': [{'network': '" + networks[i] + "', 'id': 'u'}]}}");
            App app = new App(activity, AdType.INTERSTITIAL, id);
            app.loadAd(1);
            await(() -> app.mediationAd != null);
            ((MediationScreenAd) app.mediationAd).showScreen(app);
            await(() -> app.events.contains("closed"));
            // A Google entry expects the previous network's name, e.g. index 1 expects Pangle and
            // index 3 Mintegral. With no cpm configured, the impression shows 0.0.
            assertEquals(asList("loaded " + networks[google ? i - 1 : i], "shown", "impression INTERSTITIAL 0.0", "closed"), app.events);
        }
    }
}
