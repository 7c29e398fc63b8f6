/*
 * Tests the auction. An ActionRunnable of kind 0 asks a network for signals, and the answer or
 * failure is reported to a BiddingRequest's onSignals. A timeout scheduled on the SDK worker
 * looper bounds that wait. Network is a controllable adapter whose fields make it throw, fail,
 * stay silent or answer, and SignalsRecorder keeps the value each bidder reports, null for
 * success. A local HTTP server answers bid posts with a fixed price, so a full configured load can
 * be checked end to end.
 */
package com.velvovik.internal.bidding;

import static com.velvovik.TestSupport.await;
import static com.velvovik.TestSupport.initialise;
import static com.velvovik.TestSupport.load;
import static com.velvovik.TestSupport.reply;
import static com.velvovik.TestSupport.url;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ActivityNotFoundException;
import android.os.SystemClock;

import com.sun.net.httpserver.HttpServer;
import com.velvovik.TestSupport;
import com.velvovik.internal.content.ActionRunnable;
import com.velvovik.internal.content.ExceptionWithCause;
import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.content.screen.ScreenContentAd;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.mediation.core.SignalsSource;
import com.velvovik.sdk.AdType;
import com.velvovik.sdk.base.SdkExecutor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MediationError;

/** The auction: signals (ActionRunnable 0), bids fetched (DeferredTaskRunner 7) or made by the network, the winner loaded. */
@RunWith(RobolectricTestRunner.class)
public class CoreBiddingTest {

    /** A bidding network whose signals name the unit. */
    static final class Network extends NetworkAdapter implements SignalsSource {
        /**
         * When set, collectSignals throws it, to check how collection exceptions are converted.
         */
        RuntimeException signalsFailure;
        /**
         * When set, the request fails with this error instead of receiving a token.
         */
        MediationError tokenFailure;
        /**
         * False leaves the request unanswered, so only the signal timeout can end it.
         */
        boolean answers = true;

        Network() {
            super("TestBidder", 901);
        }

        @Override
        public void initialize() {
            // Reports success at once with no error, so the adapter is ready without any SDK.
            onInitialized(null);
        }

        @Override
        public NetworkAdapter getConfig() {
            return this;
        }

        @Override
        public void collectSignals(ContentAd request) {
            if (signalsFailure != null) {
                throw signalsFailure;
            }
            if (tokenFailure != null) {
                request.onLoadFailed(tokenFailure);
            } else if (answers) {
                // The token names the unit, e.g. unit u-fast gets sig-u-fast.
                request.onBidToken("sig-" + request.unitId);
            }
        }
    }

    /** An auction that only records the signal answers of its bidders. */
    static final class SignalsRecorder extends BiddingRequest {
        final List<MediationError> answers = new CopyOnWriteArrayList<>();

        SignalsRecorder() {
            super(new ContentAd(AdType.BANNER, "signals"));
        }

        @Override
        public void onSignals(ContentAd bidder, MediationError error) {
            // Records null for a delivered token and the error otherwise, in arrival order.
            answers.add(error);
        }
    }

    final Network network = new Network();
    final SignalsRecorder recorder = new SignalsRecorder();
    /**
     * Only the first test starts a server; the others leave this null, which stopServer checks
     * for.
     */
    HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    BiddingUnit bidder(String unitId) {
        BiddingUnit unit = new BiddingUnit(AdType.INTERSTITIAL, unitId);
        unit.setNetworkId(network.state);
        return unit;
    }

    ShadowLooper worker() {
        // The signal timeout is scheduled on the worker's looper, so the tests advance that clock
        // rather than the main looper's.
        return shadowOf(SdkExecutor.worker.handler.getLooper());
    }

    /**
     * The config's bidding units bid before the waterfall (a failed token and a plain ad leave the
     * auction); the highest bid's content is delivered with its network and price, and a bid-only
     * request that gets no bid runs no waterfall.
     */
    @Test
    public void configuredAuctionLoadsTheHighestBidBeforeTheWaterfall() throws Exception {
        List<String> posted = new CopyOnWriteArrayList<>();
        server = TestSupport.server();
        // Keeps each post's body so the test can check the signals it carried; every bid is
        // answered with price 2.0.
        server.createContext("/bid", exchange -> {
            posted.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            reply(exchange, 200, "{\"price\": 2.0}".getBytes(StandardCharsets.UTF_8));
        });
        String bid = "'bidding': true, 'auction_url': '" + url(server, "/bid") + "'}";
        // Interstitial: an empty-id Pangle unit and p-1, both with the auction URL; p-2 and Bigo
        // b-1, bidding without one; then a plain Maticoo unit. Rewarded: one Bigo bidder, then
        // Maticoo m-2.
        initialise("auction-app", "{'units': {'interstitial': [{'network': 'Pangle', 'id': '', " + bid
                + ", {'network': 'Pangle', 'id': 'p-1', " + bid + ", {'network': 'Pangle', 'id': 'p-2', 'bidding': true},"
                + " {'network': 'Bigo', 'id': 'b-1', 'bidding': true}, {'network': 'Maticoo', 'id': 'm-1'}],"
                + " 'rewarded': [{'network': 'Bigo', 'id': 'b-2', 'bidding': true}, {'network': 'Maticoo', 'id': 'm-2'}]}}");

        MediationBase won = (MediationBase) load(new ScreenContentAd(AdType.INTERSTITIAL, "auction-app")).ad;
        // p-1 wins at 2.0. The expected string joins unit id, network name and price, and the
        // first post carried p-1's Pangle token as its signals.
        assertEquals("p-1 Pangle 2.0", won.getUnitId() + " " + won.getSourceName() + " " + won.getCostPerMille());
        assertTrue(posted.get(0), posted.get(0).contains("\"signals\":\"pangle-token-p-1\""));
        // The rewarded bidder brings no bid, so the waterfall's Maticoo unit m-2 loads.
        assertEquals("m-2", ((MediationBase) load(new ScreenContentAd(AdType.REWARDED, "auction-app")).ad).getUnitId());
        ContentAd bidOnly = new ScreenContentAd(AdType.REWARDED, "auction-app");
        // With the bid-only extra the same rewarded setup ends in NO_FILL, since no waterfall
        // runs.
        bidOnly.putExtra(Boolean.TRUE, "cas_mediation_bid_only");
        assertSame(MediationError.NO_FILL, load(bidOnly).error);
    }

    @Test
    public void timeoutIsTheSignalTimeoutInSecondsAndReachesTheAuction() {
        network.answers = false;
        // A signal_timeout of 2 schedules the timeout at uptime plus 2000 ms: nothing is reported
        // at 1999 ms, and one more millisecond delivers TIMEOUT.
        network.putParameter(2, "signal_timeout");
        BiddingUnit unit = bidder("u-slow");

        new ActionRunnable(0, unit, network, recorder).run();

        assertTrue(unit.signalsStartTime > 0);
        assertEquals(SystemClock.uptimeMillis() + 2000, worker().getNextScheduledTaskTime().toMillis());
        worker().idleFor(Duration.ofMillis(1999));
        assertTrue(recorder.answers.isEmpty());
        worker().idleFor(Duration.ofMillis(1));
        assertEquals(List.of(MediationError.TIMEOUT), recorder.answers);
    }

    @Test
    public void requestAnsweredDuringCollectionIsReleasedAndGetsNoTimeout() {
        BiddingUnit unit = bidder("u-fast");
        new ActionRunnable(0, unit, network, recorder).run();
        // Set after the first run, so only u-failed fails.
        network.tokenFailure = new MediationError(1, "No slot id");
        new ActionRunnable(0, bidder("u-failed"), network, recorder).run();
        // Four seconds is past any 2-second timeout, yet each request is reported once: the fast
        // one with null, the failed one with its error, and no TIMEOUT.
        worker().idleFor(Duration.ofSeconds(4));

        // Once answered, the unit no longer holds its request and keeps the token in signals.
        assertNull(unit.getRequest());
        assertEquals("sig-u-fast", unit.signals);
        assertEquals(asList(null, network.tokenFailure), recorder.answers);
    }

    @Test
    public void collectionExceptionsBecomeSignalErrors() {
        // An ActivityNotFoundException becomes code 0 with a fixed message, while any other
        // exception is wrapped in an ExceptionWithCause that keeps the original.
        network.signalsFailure = new ActivityNotFoundException();
        new ActionRunnable(0, bidder("u-activity"), network, recorder).run();
        IllegalStateException failure = new IllegalStateException("boom");
        network.signalsFailure = failure;
        new ActionRunnable(0, bidder("u-throws"), network, recorder).run();

        assertEquals(0, recorder.answers.get(0).code);
        assertEquals("Required context (Activity) not found", recorder.answers.get(0).getMessage());
        assertSame(failure, ((ExceptionWithCause) recorder.answers.get(1)).cause);
    }
}
