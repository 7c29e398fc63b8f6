/*
 * Holds one mediation manager's state under its id: config, settings and the init outcome, which
 * onInitialized records before it posts the listener notice to the SDK executor.
 */
package com.velvovik.internal.main;

import com.velvovik.adapters.applovin.DeferredTaskRunner;
import com.velvovik.internal.mediation.MediationConfig;
import com.velvovik.internal.services.Logger;
import com.velvovik.sdk.base.SdkExecutor;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.InitListener;
import unnamed.MediationError;

/** The mediation manager of one id: its config, settings and init listeners. */
public final class MainAdAdapter {

    public final String id;
    public volatile MediationConfig mediationConfig;
    public ArrayList<InitListener> initListeners;
    public volatile MediationError initError;
    public AdManager callback;
    public final MainSettings settings = new MainSettings();
    public volatile boolean initialized;

    public MainAdAdapter(String id) {
        this.id = id;
        // Only a manager built while the shared id is still null sets it. Later managers leave it
        // as it is.
        if (MainSettings.instanceId == null) {
            MainSettings.instanceId = id;
        }
    }

    public MediationConfig getConfig() {
        return mediationConfig;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Init finished; the listeners are told on the main thread. */
    public void onInitialized(MediationError error) {
        initError = error;
        // Any non-null error leaves the manager uninitialized, and initError keeps that error for
        // later reads.
        initialized = error == null;
        // The settings' country code is copied to the privacy service before the notice is posted.
        Logger.privacy.countryCode = settings.geo.countryCode;
        SdkExecutor.post(new DeferredTaskRunner(this, 16));
    }
}
