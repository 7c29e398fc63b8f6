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
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.sdk.AdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.MediationError;

/**
 * Issue 4, job 3: an app loads a full-screen ad and shows it with its controller as the listener
 * (the example's interstitial takes the same path).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenShowTest {

    @Test
    public void loadedAdIsShownAndTellsTheAppItsEvents() throws Exception {
        Activity activity = TestSupport.activity();
        initialise(activity, "screen-app", "{'networks': {'Maticoo': {'app_key': 'm'}},"
                + " 'units': {'rewarded': [{'network': 'Maticoo', 'id': 'm-reward', 'cpm': 1.1}]}}");
        List<String> events = new ArrayList<>();
        AdController rewarded = new AdController(activity, new ScreenContentAd(AdType.REWARDED, "screen-app")) {
            @Override
            public void showAd(MediationAd ad) {
                events.add("loaded");
            }

            @Override
            public void onError(MediationError error) {
                events.add("failed:" + error.code);
            }

            @Override
            public void onAdShowed(MediationAd ad) {
                events.add("shown");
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
        };
        rewarded.adListener = session -> events.add("impression " + session.format + " " + session.costPerMille);
        rewarded.loadAd(1);
        await(() -> rewarded.mediationAd != null);

        FullscreenAd ad = (FullscreenAd) rewarded.mediationAd;
        ad.showScreen(rewarded);
        ((MaticooRewardedAdListener) ad.listener).onRewardedVideoAdClicked(ad.ids);
        await(() -> events.contains("closed"));

        assertEquals(asList("loaded", "clicked", "impression REWARDED 1.1", "reward", "closed"), events);
        assertNull(rewarded.mediationAd);
    }
}
