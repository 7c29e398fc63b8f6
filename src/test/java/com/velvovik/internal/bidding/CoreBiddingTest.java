package com.velvovik.internal.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ActivityNotFoundException;
import android.os.SystemClock;

import com.sun.net.httpserver.HttpServer;
import com.velvovik.internal.content.ActionRunnable;
import com.velvovik.internal.content.ExceptionWithCause;
import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.mediation.MediationConfig;
import com.velvovik.mediation.api.MediationLoadListener;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.mediation.core.MediationBid;
import com.velvovik.mediation.core.MediationContent;
import com.velvovik.mediation.core.MediationRequest;
import com.velvovik.mediation.core.SignalsSource;
import com.velvovik.sdk.AdType;
import com.velvovik.sdk.base.SdkExecutor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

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

    static final class Result implements MediationLoadListener {
        volatile MediationAd ad;
        volatile MediationError error;

        @Override
        public String getLogTag() {
            return "Test";
        }

        @Override
        public void onAdRendered(ContentAd request, MediationContent content) {
        }

        @Override
        public void onAdLoaded(MediationRequest request, MediationAd ad) {
            this.ad = ad;
        }

        @Override
        public void onLoadFailed(MediationRequest request, MediationError error) {
            this.error = error;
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

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }

    final Network network = new Network();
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
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/bid", exchange -> {
            posted.add(exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] bid = "{\"price\": 2.0, \"adm\": \"won-markup\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bid.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bid);
            }
        });
        server.createContext("/broken", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        MediationConfig config = new MediationConfig("bidding-app", null, null);
        config.adapters.put(network.identifier, network);
        AppConfig.mediationConfig = config;

        ContentAd request = new ContentAd(AdType.INTERSTITIAL, "bidding-app");
        Result result = new Result();
        request.setLoadListener(result);
        BiddingRequest auction = new BiddingRequest(request);
        auction.addBidder(bidder("u-http", base + "/bid"), network);
        auction.addBidder(bidder("u-broken", base + "/broken"), network);
        auction.addBidder(bidder("u-own", null), null);
        auction.start();
        await(() -> result.ad != null || result.error != null);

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
        SignalsRecorder auction = new SignalsRecorder();

        new ActionRunnable(0, unit, network, auction).run();

        assertTrue(unit.signalsStartTime > 0);
        assertEquals(SystemClock.uptimeMillis() + 2000, worker().getNextScheduledTaskTime().toMillis());
        worker().idleFor(Duration.ofMillis(1999));
        assertTrue(auction.answers.isEmpty());
        worker().idleFor(Duration.ofMillis(1));
        assertEquals(List.of(MediationError.TIMEOUT), auction.answers);
    }

    @Test
    public void requestAnsweredDuringCollectionIsReleasedAndGetsNoTimeout() {
        BiddingUnit unit = bidder("u-fast", null);
        SignalsRecorder auction = new SignalsRecorder();

        new ActionRunnable(0, unit, network, auction).run();
        worker().idleFor(Duration.ofSeconds(4));

        assertNull(unit.getRequest());
        assertEquals("sig-u-fast", unit.signals);
        assertEquals(1, auction.answers.size());
        assertNull(auction.answers.get(0));
    }

    @Test
    public void collectionExceptionsBecomeSignalErrors() {
        SignalsRecorder auction = new SignalsRecorder();
        network.signalsFailure = new ActivityNotFoundException();
        new ActionRunnable(0, bidder("u-activity", null), network, auction).run();
        IllegalStateException failure = new IllegalStateException("boom");
        network.signalsFailure = failure;
        new ActionRunnable(0, bidder("u-throws", null), network, auction).run();

        MediationError noActivity = auction.answers.get(0);
        assertEquals(0, noActivity.code);
        assertEquals("Required context (Activity) not found", noActivity.getMessage());
        assertSame(failure, ((ExceptionWithCause) auction.answers.get(1)).cause);
    }
}
