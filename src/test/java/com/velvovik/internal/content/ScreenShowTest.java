package com.velvovik.internal.content;

import static com.velvovik.internal.mediation.CoreInitTest.await;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.velvovik.adapters.maticoo.FullscreenAd;
import com.velvovik.adapters.maticoo.MaticooRewardedAdListener;
import com.velvovik.internal.content.banner.BannerViewTest;
import com.velvovik.internal.content.screen.ScreenContentAd;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationScreenAd;
import com.velvovik.sdk.AdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.MediationError;

/** Issue 4, job 3: an app loads full-screen ads and shows them with the controller as their listener. */
@RunWith(RobolectricTestRunner.class)
public class ScreenShowTest {

    /** The app's controller of one full-screen format. */
    static final class App extends AdController {
        final List<String> events = new ArrayList<>();

        App(Activity activity, AdType format) {
            super(activity, new ScreenContentAd(format, "screen-app"));
            adListener = session -> events.add("impression");
        }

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

        void show() {
            ((MediationScreenAd) mediationAd).showScreen(this);
        }
    }

    @Test
    public void loadedAdsAreShownAndTellTheAppTheirEvents() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BannerViewTest.initialise(activity, "screen-app", "{'networks': {'Pangle': {'app_id': 'p'}, 'Maticoo': {'app_key': 'm'}},"
                + " 'units': {'interstitial': [{'network': 'Pangle', 'id': 'p-inter'}],"
                + " 'rewarded': [{'network': 'Maticoo', 'id': 'm-reward'}]}}");
        App interstitial = new App(activity, AdType.INTERSTITIAL);
        App rewarded = new App(activity, AdType.REWARDED);
        interstitial.loadAd(1);
        rewarded.loadAd(1);
        await(() -> interstitial.mediationAd != null && rewarded.mediationAd != null);

        interstitial.show();
        FullscreenAd ad = (FullscreenAd) rewarded.mediationAd;
        rewarded.show();
        ((MaticooRewardedAdListener) ad.listener).onRewardedVideoAdClicked(ad.ids);
        await(() -> interstitial.events.contains("closed") && rewarded.events.contains("closed"));

        assertEquals(asList("loaded", "shown", "closed"), interstitial.events);
        assertEquals(asList("loaded", "clicked", "impression", "reward", "closed"), rewarded.events);
        assertNull(rewarded.mediationAd);
    }
}
