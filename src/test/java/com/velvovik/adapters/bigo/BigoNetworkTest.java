/*
 * Tests Bigo interstitials loaded two ways. A plain load goes through the configured manager,
 * while a bidding load leaves BigoInterstitialLoader holding the ad and its price until onWin
 * hands the ad to the winning ContentAd. RecordingBid and PlainAd stand in for Bigo's AdBid and Ad
 * and record win and loss notices and destroy calls. Other checks cover how onLoss turns its
 * arguments into a Bigo loss notice, and what happens when a loaded ad has no bid.
 */
package com.velvovik.adapters.bigo;

import static com.velvovik.TestSupport.await;
import static com.velvovik.TestSupport.initialise;
import static com.velvovik.TestSupport.listen;
import static com.velvovik.TestSupport.load;
import static com.velvovik.TestSupport.show;
import static org.junit.Assert.*;

import com.velvovik.TestSupport.Result;
import com.velvovik.internal.bidding.BiddingUnit;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.content.screen.ScreenContentAd;
import com.velvovik.internal.main.ManagerRegistry;
import com.velvovik.sdk.AdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdBid;

/** Bigo interstitials, plain and bidding. */
@RunWith(RobolectricTestRunner.class)
public class BigoNetworkTest {

    /** A Bigo bid that records what it is told. */
    static final class RecordingBid implements AdBid {
        /**
         * Each notice is stored as text (price, bidder name and, for a loss, a reason code), so a
         * whole sequence compares as one list.
         */
        final List<String> notices = new CopyOnWriteArrayList<>();

        @Override
        public double getPrice() {
            // The fixed price of 1.0 is what the loader later reports as its CPM.
            return 1.0;
        }

        @Override
        public void notifyWin(double price, String bidder) {
            notices.add("win " + price + " " + bidder);
        }

        @Override
        public void notifyLoss(double price, String bidder, int reason) {
            notices.add("loss " + price + " " + bidder + " " + reason);
        }
    }

    /** A Bigo ad without a bid, recording its destroy. */
    static final class PlainAd implements Ad {
        boolean destroyed;

        @Override
        public AdBid getBid() {
            // With no bid, the loader treats this ad as a placement that is not bidding.
            return null;
        }

        @Override
        public String getCreativeId() {
            return "c";
        }

        @Override
        public void destroy() {
            destroyed = true;
        }
    }

    @Test
    public void plainLoadDeliversTheWrappedInterstitialThatShows() throws Exception {
        // The first interstitial entry has an empty id, and the unit-id check below expects
        // slot-1.
        initialise("bigo-app", "{'networks': {'Bigo': {'app_id': 'a'}},"
                + " 'units': {'interstitial': [{'network': 'Bigo', 'id': ''}, {'network': 'Bigo', 'id': 'slot-1'}]}}");

        BigoInterstitialAd ad = (BigoInterstitialAd) load(new ScreenContentAd(AdType.INTERSTITIAL, "bigo-app")).ad;
        assertEquals("slot-1", ad.getUnitId());
        // A Bigo interstitial reports impression then closed, with no separate shown event.
        assertEquals(List.of("impression", "closed"), show(ad, "closed").log);
    }

    @Test
    public void biddingLoadKeepsTheAdWithItsPriceUntilTheWin() throws Exception {
        initialise("bigo-bid", "{'networks': {'Bigo': {'app_id': 'a'}}}");
        BiddingUnit unit = new BiddingUnit(AdType.INTERSTITIAL, "slot-2");
        // Before loadSourceAd, the unit needs a network id and the manager's config.
        unit.setNetworkId(18);
        unit.config = ManagerRegistry.obtain("bigo-bid").getConfig();
        Result bidResult = listen(unit);
        unit.loadSourceAd();
        // The bid result arrives asynchronously, and result.ad is the loader itself, not the Bigo
        // ad.
        await(() -> bidResult.calls > 0);

        BigoInterstitialLoader bid = (BigoInterstitialLoader) bidResult.ad;
        assertEquals(1.0, bid.getCostPerMille(), 0);
        assertEquals(1, bid.getRevenuePrecision());
        RecordingBid notices = new RecordingBid();
        // The loader's bid is replaced with a recorder so that the notice sent by onWin is
        // captured.
        bid.bid = notices;

        ContentAd content = new ContentAd(AdType.INTERSTITIAL, "slot-2");
        Result won = listen(content);
        // onWin(content, 0.5, 5) turns the second price 0.5 and network 5 into the notice "win 0.5
        // Applovin". The delivered ad keeps its own CPM of 1.0.
        bid.onWin(content, 0.5, 5);
        await(() -> won.calls > 0);
        assertSame(bid.loadedAd, won.ad);
        assertEquals(1.0, won.ad.getCostPerMille(), 0);
        assertEquals(List.of("win 0.5 Applovin"), notices.notices);
    }

    @Test
    public void lossReasonsAndWinnerNamesAreMapped() {
        BigoInterstitialLoader bid = new BigoInterstitialLoader();
        RecordingBid notices = new RecordingBid();
        bid.bid = notices;
        // Each call is onLoss(reason, winner network, price). Reason 100 with network 14 becomes
        // ironSource with code 100, and 103 with network 1 becomes Liftoff with code 101. Reason 7
        // with network 16 becomes Pangle with code 1, and 101 with network 32 has no name and code
        // 101.
        bid.onLoss(100, 14, 2.0);
        bid.onLoss(103, 1, 2.0);
        bid.onLoss(7, 16, 2.0);
        bid.onLoss(101, 32, 2.0);
        assertEquals(List.of("loss 2.0 ironSource 100", "loss 2.0 Liftoff 101", "loss 2.0 Pangle 1",
                "loss 2.0 null 101"), notices.notices);
    }

    @Test
    public void biddingAdWithoutPriceFailsAndAnAdNobodyWaitsForIsDestroyed() throws Exception {
        BigoInterstitialLoader loader = new BigoInterstitialLoader();
        BiddingUnit unit = new BiddingUnit(AdType.INTERSTITIAL, "slot-3");
        Result result = listen(unit);
        // The waiting callback is set directly instead of starting a load, so onAdLoaded has a
        // unit to report to.
        loader.pendingCallback = unit;
        PlainAd first = new PlainAd();
        // This ad has no bid, so it is destroyed and the unit gets error 10, "Not bidding
        // placement", with nothing kept in loadedAd.
        loader.onAdLoaded(first);
        await(() -> result.calls > 0);
        assertTrue(first.destroyed);
        assertEquals(10, result.error.code);
        assertEquals("Not bidding placement", result.error.getMessage());
        assertNull(loader.loadedAd);

        PlainAd late = new PlainAd();
        // The waiting unit was already answered, so a later ad is destroyed and no second callback
        // is made.
        loader.onAdLoaded(late);
        assertTrue(late.destroyed);
        assertEquals(1, result.calls);
    }
}
