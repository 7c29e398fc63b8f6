package com.velvovik.internal.bidding;

import static com.velvovik.TestSupport.await;
import static com.velvovik.TestSupport.listen;
import static com.velvovik.TestSupport.reply;
import static com.velvovik.TestSupport.url;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ActivityNotFoundException;
import android.os.SystemClock;

import com.sun.net.httpserver.HttpServer;
import com.velvovik.TestSupport;
import com.velvovik.TestSupport.Result;
import com.velvovik.internal.content.ActionRunnable;
import com.velvovik.internal.content.ExceptionWithCause;
import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.mediation.MediationConfig;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.mediation.core.MediationBid;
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

import unnamed.AppConfig;
import unnamed.MediationError;

/** Issue 7, job 1: an auction collects signals (ActionRunnable 0), fetches bids (DeferredTaskRunner 7) and picks one. */
@RunWith(RobolectricTestRunner.class)
public class CoreBiddingTest {

    /** A bidding network: signals name the unit; it bids itself for units without a url and fills won content. */
    static final class Network extends NetworkAdapter implements SignalsSource {
        final List<String> filled = new CopyOnWriteArrayList<>();
        final NetworkBid ownBid = new NetworkBid();
        RuntimeException signalsFailure;
        boolean answers = true;

        Network() {
            super("TestBidder", 901);
        }

        @Override
        public void initialize() {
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
            if (answers) {
                request.onBidToken("sig-" + request.unitId);
            }
        }

        @Override
        public void loadContent(ContentAd request) {
            if (request instanceof BiddingUnit) {
                request.onLoaded(ownBid, null);
            } else {
                filled.add(request.bidResponse);
                request.onLoaded(new MediationBase() {}, null);
            }
        }
    }

    /** A bid the network made itself (as Bigo does); it records its loss. */
    static final class NetworkBid extends MediationBase implements MediationBid {
        volatile String loss;

        NetworkBid() {
            setCostPerMille(1.5);
            setSourceId(901);
        }

        @Override
        public String getBidResponse() {
            return "own";
        }

        @Override
        public void onWin(ContentAd request, double secondPrice, int secondNetwork) {
            request.loadSourceAd();
        }

        @Override
        public void onLoss(int reason, int winnerNetwork, double winnerPrice) {
            loss = reason + "/" + winnerNetwork + "/" + winnerPrice;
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
            answers.add(error);
        }
    }

    final Network network = new Network();
    final SignalsRecorder recorder = new SignalsRecorder();
    HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    BiddingUnit bidder(String unitId, String url) {
        BiddingUnit unit = new BiddingUnit(AdType.INTERSTITIAL, unitId);
        unit.setNetworkId(network.state);
        unit.auctionUrl = url;
        return unit;
    }

    ShadowLooper worker() {
        return shadowOf(SdkExecutor.worker.handler.getLooper());
    }

    @Test
    public void highestBidWinsAndLoadsTheContentWhileTheOthersLose() throws Exception {
        List<String> posted = new CopyOnWriteArrayList<>();
        server = TestSupport.server();
        server.createContext("/bid", exchange -> {
            posted.add(exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            reply(exchange, 200, "{\"price\": 2.0, \"adm\": \"won-markup\"}".getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/broken", exchange -> reply(exchange, 500, new byte[0]));
        MediationConfig config = new MediationConfig("bidding-app", null, null);
        config.adapters.put(network.identifier, network);
        AppConfig.mediationConfig = config;

        ContentAd request = new ContentAd(AdType.INTERSTITIAL, "bidding-app");
        Result result = listen(request);
        BiddingRequest auction = new BiddingRequest(request);
        auction.addBidder(bidder("u-http", url(server, "/bid")), network);
        auction.addBidder(bidder("u-broken", url(server, "/broken")), network);
        auction.addBidder(bidder("u-own", null), null);
        auction.start();
        await(() -> result.calls > 0);

        assertNull(result.error);
        assertEquals(1, posted.size());
        assertTrue(posted.get(0), posted.get(0).startsWith("application/json {"));
        assertTrue(posted.get(0), posted.get(0).contains("\"signals\":\"sig-u-http\""));
        assertEquals(List.of("won-markup"), network.filled);
        assertEquals("101/901/2.0", network.ownBid.loss);
    }

    @Test
    public void timeoutIsTheSignalTimeoutInSecondsAndReachesTheAuction() {
        network.answers = false;
        network.putParameter(2, "signal_timeout");
        BiddingUnit unit = bidder("u-slow", null);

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
        BiddingUnit unit = bidder("u-fast", null);

        new ActionRunnable(0, unit, network, recorder).run();
        worker().idleFor(Duration.ofSeconds(4));

        assertNull(unit.getRequest());
        assertEquals("sig-u-fast", unit.signals);
        assertEquals(1, recorder.answers.size());
        assertNull(recorder.answers.get(0));
    }

    @Test
    public void collectionExceptionsBecomeSignalErrors() {
        network.signalsFailure = new ActivityNotFoundException();
        new ActionRunnable(0, bidder("u-activity", null), network, recorder).run();
        IllegalStateException failure = new IllegalStateException("boom");
        network.signalsFailure = failure;
        new ActionRunnable(0, bidder("u-throws", null), network, recorder).run();

        assertEquals(0, recorder.answers.get(0).code);
        assertEquals("Required context (Activity) not found", recorder.answers.get(0).getMessage());
        assertSame(failure, ((ExceptionWithCause) recorder.answers.get(1)).cause);
    }
}
