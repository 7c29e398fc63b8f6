package com.velvovik.adapters.google;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.main.MainSettings;
import com.velvovik.internal.main.ManagerRegistry;
import com.velvovik.internal.mediation.MediationConfig;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.MediationNativeAd;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.api.MediationLoadListener;
import com.velvovik.mediation.core.BannerMediationAd;
import com.velvovik.mediation.core.BannerRequest;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.mediation.core.MediationContent;
import com.velvovik.mediation.core.MediationRequest;
import com.velvovik.mediation.core.MediationScreenAd;
import com.velvovik.sdk.AdType;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import unnamed.AdErrorInfo;
import unnamed.AdLoadCallback;
import unnamed.AppConfig;
import unnamed.MediationError;
import unnamed.MediationLoad;

/** Shared inputs of the Google tests: a core network that fills, and recorders of results. */
final class GoogleTestKit {

    /** The manager whose own auction serves inside Google's mediation. */
    static final String CORE_ID = "google-core";

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }

    /**
     * A config with the Google adapter, whose manager's own auction is `core`; the Google custom
     * event line gets the floor `label`.
     */
    static GoogleAdapter setUp(CoreNetwork core, String label) {
        Logger.instance.attachContext(RuntimeEnvironment.getApplication());
        MediationConfig config = new MediationConfig(CORE_ID, null, null);
        GoogleAdapter google = new GoogleAdapter();
        config.adapters.put("Google", google);
        config.adapters.put(CORE_ID, core);
        ManagerRegistry.obtain(CORE_ID).mediationConfig = config;
        AppConfig.mediationConfig = config;
        MainSettings.instanceId = CORE_ID;
        MediationLoad.serverParameters = MediationLoad.defaultParameters();
        MediationLoad.serverParameters.putString("label", label);
        return google;
    }

    /** Loads the request from the Google network and waits for its result. */
    static Result load(ContentAd request) throws InterruptedException {
        Result result = new Result();
        request.setNetworkId(0);
        request.setLoadListener(result);
        request.startLoad();
        await(() -> result.ad != null || result.error != null);
        return result;
    }

    /** The core auction standing in for the manager's waterfall: one ad at `price`. */
    static final class CoreNetwork extends NetworkAdapter {
        final double price;
        final List<MediationAd> served = new CopyOnWriteArrayList<>();

        CoreNetwork(double price) {
            super("Core", 18);
            this.price = price;
        }

        @Override
        public void initialize() {
            onInitialized(null);
        }

        @Override
        public void loadContent(ContentAd request) {
            MediationBase ad = request.adType == AdType.NATIVE ? new TestNative() : new TestAd();
            ad.setCostPerMille(price);
            ad.setSourceId(18);
            ad.setUnitId("core-unit");
            served.add(ad);
            request.onLoaded(ad, null);
        }
    }

    /** A core ad: its show reports shown, impression, click, reward and closed. */
    static class TestAd extends MediationBase implements MediationScreenAd, BannerMediationAd {
        boolean destroyed;

        @Override
        public void showScreen(MediationAdListener listener) {
            listener.onAdShowed(this);
            listener.onAdImpression(this);
            listener.onAdClicked(this);
            listener.onRewardGranted(this);
            listener.onAdClosed(this);
        }

        @Override
        public View createView(BannerRequest request, MediationAdListener listener) {
            View view = new View(RuntimeEnvironment.getApplication());
            view.setVisibility(View.GONE);
            return view;
        }

        @Override
        public void destroy() {
            super.destroy();
            destroyed = true;
        }
    }

    static final class TestNative extends MediationNativeAd {
        boolean destroyed;

        TestNative() {
            setHeadline("Core headline");
            setBody("Core body");
            setMediaContentAspectRatio(2f);
            setAdLabel("Sponsored");
        }

        @Override
        public void destroy() {
            super.destroy();
            destroyed = true;
        }
    }

    /** Records an ad's events as words. */
    static final class Events implements MediationAdListener {
        final List<String> log = new CopyOnWriteArrayList<>();
        Activity activity;
        String serverData;

        @Override
        public Activity getActivity(MediationBase ad) {
            return activity;
        }

        @Override
        public String getServerCustomData() {
            return serverData;
        }

        @Override
        public void onAdShowed(MediationAd ad) {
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
        public void onRewardGranted(MediationAd ad) {
            log.add("reward");
        }

        @Override
        public void onAdDismissed(MediationAd ad) {
            log.add("dismissed");
        }

        @Override
        public void onAdFailed(MediationError error, MediationAd ad) {
            log.add("failed " + error.code + " " + error.getMessage());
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

    /** Google's load callback as seen by the bridge: what it was given. */
    static final class GoogleCallback implements AdLoadCallback {
        volatile Object ad;
        volatile AdErrorInfo error;

        @Override
        public Object onSuccess(Object ad) {
            this.ad = ad;
            return null;
        }

        @Override
        public void onFailure(AdErrorInfo error) {
            this.error = error;
        }
    }
}
