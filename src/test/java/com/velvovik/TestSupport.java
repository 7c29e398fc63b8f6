package com.velvovik;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.velvovik.internal.content.BaseAdContent;
import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.main.ManagerRegistry;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.api.MediationLoadListener;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationContent;
import com.velvovik.mediation.core.MediationRequest;
import com.velvovik.mediation.core.MediationScreenAd;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import unnamed.InitBuilder;
import unnamed.InitConfig;
import unnamed.MediationError;

/** What the tests share: starting managers and loads the way an app does, waiting, and recording what is reported. */
public final class TestSupport {

    /** Runs the main looper until the condition holds (the worker thread runs by itself); fails after 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }

    public static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Robolectric's window manager leaves the app's window hidden (a device shows it): shows it. */
    public static void showWindow(Activity activity) {
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(),
                "handleAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        ShadowLooper.idleMainLooper();
    }

    /** Builds a manager with this mediation config, as an app's InitBuilder does, and waits for its listener. */
    public static InitConfig initialise(Context context, String id, String json) throws Exception {
        List<InitConfig> done = new CopyOnWriteArrayList<>();
        InitBuilder builder = new InitBuilder(id);
        builder.mediationConfig = json;
        builder.initListener = done::add;
        builder.build(context);
        await(() -> !done.isEmpty());
        return done.get(0);
    }

    public static InitConfig initialise(String id, String json) throws Exception {
        return initialise(RuntimeEnvironment.getApplication(), id, json);
    }

    /** The adapter of a network in an initialised manager. */
    public static NetworkAdapter adapter(String managerId, String network) {
        return ManagerRegistry.obtain(managerId).getConfig().findAdapter(network, null);
    }

    public static Result listen(BaseAdContent request) {
        Result result = new Result();
        request.setLoadListener(result);
        return result;
    }

    public static Result load(ContentAd request) throws Exception {
        Result result = listen(request);
        request.startLoad();
        await(() -> result.calls > 0);
        return result;
    }

    /** Shows a full-screen ad with a fresh listener and waits for the last event. */
    public static Events show(MediationAd ad, String lastEvent) throws Exception {
        Events events = new Events();
        ad.setListener(events);
        ((MediationScreenAd) ad).showScreen(events);
        await(() -> events.log.contains(lastEvent));
        return events;
    }

    /** A started server on 127.0.0.1 at a free port; the test stops it. */
    public static HttpServer server() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        return server;
    }

    public static String url(HttpServer server, String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** The result of a load: the ad or the error, and how many results came. */
    public static final class Result implements MediationLoadListener {
        public volatile MediationAd ad;
        public volatile MediationError error;
        public volatile int calls;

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
            calls++;
        }

        @Override
        public void onLoadFailed(MediationRequest request, MediationError error) {
            this.error = error;
            calls++;
        }
    }

    /** The events of an ad, in order, as words. */
    public static class Events implements MediationAdListener {
        public final List<String> log = new CopyOnWriteArrayList<>();

        @Override
        public void onAdLoaded(MediationAd ad) {
            log.add("shown");
        }

        @Override
        public void onAdImpression(MediationAd ad) {
            log.add("impression");
        }

        @Override
        public void onAdClicked(MediationAd ad) {
            log.add("click");
        }

        @Override
        public void onAdFailed(MediationError error, MediationAd ad) {
            log.add("failed:" + error.code + ":" + error.getMessage());
        }

        @Override
        public void onAdClosed(MediationAd ad) {
            log.add("closed");
        }

        @Override
        public void onAdDismissed(MediationAd ad) {
            log.add("dismissed");
        }

        @Override
        public void onAdExpired(MediationAd ad) {
            log.add("expired");
        }

        @Override
        public void onRewardGranted(MediationAd ad) {
            log.add("reward");
        }
    }
}
