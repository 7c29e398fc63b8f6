package com.velvovik.internal.mediation;

import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.main.MainAdAdapter;
import com.velvovik.internal.main.ManagerRegistry;
import com.velvovik.internal.services.Logger;

import unnamed.AppConfig;
import unnamed.MediationError;

/**
 * The manager's own adapter: its initialization starts every network of the config and, once none
 * is still initializing, makes the manager ready and tells its listeners. Its load runs the
 * auction and the waterfall of the request's format.
 */
public final class MediationCoreAdapter extends NetworkAdapter {

    /** True from the start of the networks' initialization until the manager is told. */
    public volatile boolean waiting;

    public MediationCoreAdapter(MediationConfig config) {
        super("MediationCore", 33);
        this.config = config;
    }

    @Override
    public MainAdAdapter getManager() {
        return ManagerRegistry.obtain(config.id);
    }

    /** Without a connection the initialization fails with code 9, retried once one is back. */
    @Override
    public void initialize() {
        if (config.error != null) {
            onInitialized(config.error);
            return;
        }
        if (!Logger.networkMonitor.isAvailable()) {
            onInitialized(new MediationError(9, null));
            return;
        }
        AppConfig.mediationConfig = config;
        Logger.session.start();
        waiting = true;
        for (NetworkAdapter adapter : config.adapters.values()) {
            if (adapter != this) {
                adapter.beginInit();
            }
        }
        onNetworkInitialized();
    }

    /** A network ended its initialization; the manager is ready once none is still running. */
    public synchronized void onNetworkInitialized() {
        if (!waiting) {
            return;
        }
        for (NetworkAdapter adapter : config.adapters.values()) {
            if (adapter != this && adapter.initStatus < INIT_DONE) {
                return;
            }
        }
        waiting = false;
        onInitialized(null);
    }

    @Override
    public void onInitialized(MediationError error) {
        super.onInitialized(error);
        getManager().onInitialized(error);
    }

    @Override
    public void loadContent(ContentAd request) {
        request.config = config;
        new Waterfall(request, config.unitsFor(request.adType)).start();
    }
}
