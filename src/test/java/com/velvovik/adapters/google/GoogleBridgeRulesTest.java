/*
 * Checks the rules of the bridge between the Google ad path and core mediation. BridgeLoadState
 * takes a core ad and, through its loadCallback, gives Google either an AdBridge wrapping that ad
 * or an error. CASBridge.loadAd finds the state from the configuration bundles and parses the
 * floor from its label. BridgeUtils.applyLoadedAd attributes an ad Google served to a source
 * network and unit. BridgeUtils.bridges is static, so a state registered in one test must be
 * removed by that test.
 */
package com.velvovik.adapters.google;

import static com.velvovik.TestSupport.await;
import static com.velvovik.adapters.google.GoogleTestKit.setUp;
import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.View;

import com.velvovik.adapters.google.GoogleTestKit.CoreNetwork;
import com.velvovik.adapters.google.GoogleTestKit.GoogleCallback;
import com.velvovik.adapters.google.GoogleTestKit.TestAd;
import com.velvovik.adapters.google.core.BridgeLoadState;
import com.velvovik.adapters.google.core.BridgeUtils;
import com.velvovik.adapters.google.core.CASBridge;
import com.velvovik.adapters.google.wrapper.AdBridge;
import com.velvovik.internal.content.banner.BannerAd2;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.content.screen.ScreenContentAd;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.BannerRequest;
import com.velvovik.mediation.core.MediationBid;
import com.velvovik.sdk.AdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AdErrorInfo;
import unnamed.AdResponseInfo;
import unnamed.c8;
import unnamed.x92;

/** The rules the bridge rests on. */
@RunWith(RobolectricTestRunner.class)
public class GoogleBridgeRulesTest {

    /**
     * Records the request it won with and a text form of its loss. getBidResponse gives a fixed
     * token that must reach the won content.
     */
    static final class TestBid extends TestAd implements MediationBid {
        ContentAd won;
        String lost;

        @Override
        public String getBidResponse() {
            return "bid-1";
        }

        @Override
        public void onWin(ContentAd request, double secondPrice, int secondNetwork) {
            won = request;
        }

        @Override
        public void onLoss(int reason, int winnerNetwork, double winnerPrice) {
            lost = reason + " " + winnerNetwork + " " + winnerPrice;
        }
    }

    /**
     * Builds a state with id 1 and the given format, floor and callback for tests that drive
     * onAdLoaded directly.
     */
    static BridgeLoadState state(AdType format, Double floor, GoogleCallback callback) {
        BridgeLoadState state = new BridgeLoadState(1, format, null);
        state.floorPrice = floor;
        state.loadCallback = callback;
        return state;
    }

    /**
     * Runs CASBridge.loadAd and returns the recorder so the caller can read its error or ad.
     */
    static GoogleCallback load(x92 configuration) {
        GoogleCallback callback = new GoogleCallback();
        CASBridge.loadAd(configuration, callback);
        return callback;
    }

    @Test
    public void winnerBelowTheFloorBeyondItsMarginIsSkipped() {
        // floor, cpm, skipped: floors up to 0.011 are no floor; 0.005 under the floor still wins
        double[][] cases = {{1.0, 0.994, 1}, {1.0, 0.996, 0}, {0.011, 0.0, 0}, {0.012, 0.0, 1}};
        // With floor 1.0, a CPM of 0.994 is 0.006 below the floor and is rejected, while 0.996 is
        // 0.004 below and is accepted. A floor of 0.011 accepts a CPM of 0, but 0.012 does not.
        for (double[] c : cases) {
            GoogleCallback callback = new GoogleCallback();
            TestAd ad = new TestAd();
            ad.setCostPerMille(c[1]);
            state(AdType.INTERSTITIAL, c[0], callback)
                    .onAdLoaded(new ScreenContentAd(AdType.INTERSTITIAL, "core"), ad);
            // The outcome is read only after the main looper has been drained.
            ShadowLooper.idleMainLooper();
            String at = c[0] + "/" + c[1];
            if (c[2] == 1) {
                assertSame(at, BridgeUtils.internalError, callback.error);
            } else {
                assertSame(at, ad, ((AdBridge) callback.ad).ad);
            }
        }
    }

    @Test
    public void loadChecksItsStateAndReadsTheFloorWithAComma() throws Exception {
        setUp(new CoreNetwork(1.0), "0");
        x92 configuration = new x92();
        configuration.c = new Bundle();
        configuration.d = new Bundle();
        // With empty bundles there is no cas_core_code, so no state is found.
        assertEquals("Invalid load state", load(configuration).error.message);

        BridgeLoadState state = new BridgeLoadState(77, AdType.INTERSTITIAL, null);
        BridgeUtils.bridges.put(77, state);
        // Registers state 77 and points the configuration at it. The floor is read from the label
        // entry.
        configuration.d.putInt("cas_core_code", 77);
        configuration.c.putString("label", "1.x");
        GoogleCallback invalid = load(configuration);
        // "1.x" does not parse, so the error has code 10 and names the label value.
        assertEquals(10, invalid.error.code);
        assertEquals("Invalid floor: 1.x", invalid.error.message);

        AdErrorInfo stored = new AdErrorInfo(3, "No fill", "com.velvovik", null);
        state.loadError = stored;
        // A load error already stored on the state is returned as that same object.
        assertSame(stored, load(configuration).error);

        state.loadError = null;
        state.wrapperAd = new AdBridge(AdType.INTERSTITIAL, new TestAd());
        // A state that already has a wrapper ad is not loaded again, and Google gets the shared
        // internal error.
        assertSame(BridgeUtils.internalError, load(configuration).error);

        state.wrapperAd = null;
        // A comma decimal is accepted, so "0,75" becomes a floor of 0.75.
        configuration.c.putString("label", "0,75");
        GoogleCallback loaded = load(configuration);
        await(() -> loaded.ad != null);
        assertEquals(0.75, state.floorPrice, 0);
        // Removes the static registration so that state 77 is not seen by other tests.
        BridgeUtils.bridges.remove(77);
    }

    @Test
    public void bidWinnerLoadsItsContentBeforeTheBridgeIsMade() throws Exception {
        GoogleCallback callback = new GoogleCallback();
        BridgeLoadState state = state(AdType.INTERSTITIAL, 0.0, callback);
        TestBid bid = new TestBid();
        bid.setCostPerMille(1.2);
        bid.setSourceId(15);
        bid.setUnitId("bid-unit");
        // A bid does not go to Google directly. The state makes it win and creates a ContentAd
        // that copies the bid's source id, unit, CPM and bid response, then waits for that content
        // to load.
        state.onAdLoaded(new ScreenContentAd(AdType.INTERSTITIAL, "core"), bid);

        ContentAd content = bid.won;
        assertSame(content, state.nativeAd);
        assertEquals(15, content.networkId);
        assertEquals("bid-unit", content.unitId);
        assertEquals(1.2, content.costPerMille, 0);
        assertEquals("bid-1", content.bidResponse);
        // There is no bridge yet, because the callback stays empty until the won content loads.
        assertNull(callback.ad);

        TestAd ad = new TestAd();
        // Once the content loads, the bridge wraps that ad, becomes its listener and is stored as
        // the state's wrapperAd.
        content.onLoaded(ad, null);
        await(() -> callback.ad != null);
        AdBridge bridge = (AdBridge) callback.ad;
        assertSame(ad, bridge.ad);
        assertSame(bridge, ad.getListener());
        assertSame(bridge, state.wrapperAd);
    }

    @Test
    public void adGoogleServedIsAttributedByItsAdapterName() {
        // adapter class name, source id, unit id read from the line's credentials
        String[][] cases = {
                {null, "0", "ca-app-pub-1/x"},
                {CASBridge.class.getName(), "33", "null"},
                {"com.example.fyber.FyberMediationAdapter", "11", "spot-1"},
                {"com.example.applovin.AppLovinMediationAdapter", "5", "zone-1"},
                {"com.example.UnknownAdapter", "32", "null"}};
        for (String[] c : cases) {
            // Each case starts with a holder tied to a state with floor 2.0. Its core ad is a
            // TestBid only in the AppLovin case (source 5).
            GoogleInterstitialLoader holder = new GoogleInterstitialLoader();
            BridgeLoadState state = state(AdType.INTERSTITIAL, 2.0, null);
            holder.setLoadState(state);
            TestBid bid = new TestBid();
            TestAd core = c[1].equals("5") ? bid : new TestAd();
            state.coreAd = core;
            AdResponseInfo response = new AdResponseInfo();
            String adapter = c[0];
            // The response names the serving adapter class through a lambda, or has none when the
            // adapter name is null.
            response.a = adapter == null ? null : () -> adapter;
            response.c = new c8();
            response.c.a = new c8.Credentials();
            response.c.a.f = new Bundle();
            // Both credential keys are set in every case, and the adapter decides which one is
            // read. FyberMediationAdapter yields spot-1 and AppLovinMediationAdapter yields
            // zone-1.
            response.c.a.f.putString("spotId", "spot-1");
            response.c.a.f.putString("zone_id", "zone-1");
            GoogleFullScreenAd ad = new GoogleFullScreenAd(1);

            // Every case returns null, ends with a CPM of 1.5, and clears the holder's load state.
            assertNull(BridgeUtils.applyLoadedAd(ad, holder, response,
                    new ScreenContentAd(AdType.INTERSTITIAL, "ca-app-pub-1/x")));
            assertEquals(c[0], Integer.parseInt(c[1]), ad.getSourceId());
            assertEquals(c[0], c[2], ad.getUnitId());
            assertEquals(1.5, ad.getCostPerMille(), 0);
            assertNull(holder.getLoadState());
            // A waiting core bid is told it lost to the served network; another core ad is destroyed
            assertTrue(c[0], c[1].equals("5") ? "102 5 2.0".equals(bid.lost) : core.destroyed);
        }

        // Without a bridge state, a unit id with '/' is Ad Manager's and any other AdMob's
        GoogleInterstitialLoader holder = new GoogleInterstitialLoader();
        GoogleFullScreenAd adManager = new GoogleFullScreenAd(1);
        BridgeUtils.applyLoadedAd(adManager, holder, new AdResponseInfo(),
                new ScreenContentAd(AdType.INTERSTITIAL, "/123/unit"));
        assertEquals(30, adManager.getSourceId());
        GoogleFullScreenAd adMob = new GoogleFullScreenAd(1);
        // Source 30 is set first to show that the AdMob case overwrites it with 0.
        adMob.setSourceId(30);
        BridgeUtils.applyLoadedAd(adMob, holder, new AdResponseInfo(),
                new ScreenContentAd(AdType.INTERSTITIAL, "ca-app-pub-1~2"));
        assertEquals(0, adMob.getSourceId());
    }

    @Test
    public void failedBannerViewLeavesNoBridgeInTheState() {
        GoogleCallback callback = new GoogleCallback();
        BridgeLoadState state = state(AdType.BANNER, 0.0, callback);
        TestAd broken = new TestAd() {
            @Override
            public View createView(BannerRequest request, MediationAdListener listener) {
                throw new IllegalStateException("no view");
            }
        };
        // createView throws, so the banner cannot be wrapped. Google gets internalError, the core
        // ad is destroyed, and no wrapper is left in the state.
        state.onAdLoaded(new BannerAd2(AdType.BANNER, "core"), broken);
        ShadowLooper.idleMainLooper();

        assertSame(BridgeUtils.internalError, callback.error);
        assertTrue(broken.destroyed);
        assertNull(state.wrapperAd);
    }
}
