package com.velvovik.adapters.google;

import android.app.Activity;
import android.view.View;

import com.velvovik.TestSupport;
import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.main.MainSettings;
import com.velvovik.internal.main.ManagerRegistry;
import com.velvovik.internal.mediation.MediationConfig;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.MediationNativeAd;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.BannerMediationAd;
import com.velvovik.mediation.core.BannerRequest;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.mediation.core.MediationScreenAd;
import com.velvovik.sdk.AdType;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AdErrorInfo;
import unnamed.AdLoadCallback;
import unnamed.MediationLoad;

/** Shared inputs of the Google tests: a core network that fills, its ads, and recorders of what Google is told. */
final class GoogleTestKit {

    /** The manager whose own auction serves inside Google's mediation. */
    static final String CORE_ID = "google-core";

    /** A config with the Google adapter and `core` as the manager's auction; the custom event line gets the floor `label`. */
    static GoogleAdapter setUp(CoreNetwork core, String label) {
        Logger.instance.attachContext(RuntimeEnvironment.getApplication());
        MediationConfig config = new MediationConfig(CORE_ID, null, null);
        GoogleAdapter google = new GoogleAdapter();
        config.adapters.put("Google", google);
        config.adapters.put(CORE_ID, core);
        ManagerRegistry.obtain(CORE_ID).mediationConfig = config;
        MainSettings.instanceId = CORE_ID;
        MediationLoad.serverParameters = MediationLoad.defaultParameters();
        MediationLoad.serverParameters.putString("label", label);
        return google;
    }

    /** Loads the request from the Google network and waits for its result. */
    static TestSupport.Result load(ContentAd request) throws Exception {
        request.setNetworkId(0);
        request.config = ManagerRegistry.obtain(CORE_ID).getConfig();
        return TestSupport.load(request);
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

    /** The app's listener: gives the ad its activity (none: nothing is shown) and server data. */
    static final class Events extends TestSupport.Events {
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
