package com.velvovik.adapters;

import static com.velvovik.internal.mediation.CoreInitTest.await;

import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.api.MediationLoadListener;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationContent;
import com.velvovik.mediation.core.MediationRequest;
import com.velvovik.mediation.core.MediationScreenAd;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.InitBuilder;
import unnamed.MediationError;

/** Starts managers and loads the way an app does, and records what the networks report. */
public final class NetworkTestSupport {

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

    /** The events of a shown ad, in order. */
    public static final class Events implements MediationAdListener {
        public final List<String> list = new CopyOnWriteArrayList<>();

        @Override
        public void onAdLoaded(MediationAd ad) {
            list.add("shown");
        }

        @Override
        public void onAdImpression(MediationAd ad) {
            list.add("impression");
        }

        @Override
        public void onAdClicked(MediationAd ad) {
            list.add("click");
        }

        @Override
        public void onAdFailed(MediationError error, MediationAd ad) {
            list.add("failed:" + error.code + ":" + error.getMessage());
        }

        @Override
        public void onAdClosed(MediationAd ad) {
            list.add("closed");
        }

        @Override
        public void onAdDismissed(MediationAd ad) {
            list.add("dismissed");
        }

        @Override
        public void onAdExpired(MediationAd ad) {
            list.add("expired");
        }

        @Override
        public void onRewardGranted(MediationAd ad) {
            list.add("reward");
        }
    }

    /** Builds a manager with this mediation config, as an app's InitBuilder does, and waits for it. */
    public static void initialise(String id, String json) throws Exception {
        boolean[] done = new boolean[1];
        InitBuilder builder = new InitBuilder(id);
        builder.mediationConfig = json;
        builder.initListener = config -> done[0] = true;
        builder.build(RuntimeEnvironment.getApplication());
        await(() -> done[0]);
    }

    public static Result load(ContentAd request) throws Exception {
        Result result = new Result();
        request.setLoadListener(result);
        request.startLoad();
        await(() -> result.calls > 0);
        return result;
    }

    /** Shows a full-screen ad with a fresh listener and waits for the events to settle. */
    public static Events show(MediationAd ad, String lastEvent) throws Exception {
        Events events = new Events();
        ad.setListener(events);
        ((MediationScreenAd) ad).showScreen(events);
        await(() -> events.list.contains(lastEvent));
        return events;
    }
}
