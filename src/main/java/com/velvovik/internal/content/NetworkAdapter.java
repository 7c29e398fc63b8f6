package com.velvovik.internal.content;

import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.mediation.MediationConfig;
import com.velvovik.internal.services.Logger;
import com.velvovik.sdk.base.SdkExecutor;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import unnamed.MediationError;

/**
 * One mediated network: its parameters, its SDK initialization and the loading of its content.
 * `state` is the network's id. MediationConfig creates adapters and sets `config` and `settings`
 * (read with getStringParameter("app_id"), keys ignore case); a waterfall unit's other keys arrive
 * in the request's `extras`.
 */
public abstract class NetworkAdapter extends ParameterStore {

    public static final int INIT_NONE = 0;
    public static final int INIT_PENDING = 1;
    public static final int INIT_RUNNING = 2;
    public static final int INIT_DONE = 3;
    public static final int INIT_FAILED = 4;

    /** Delay before a failed initialization is restored. */
    public static final int RESTORE_DELAY_MS = 10_000;

    public final String identifier;
    public final int state;
    public volatile MediationError initError;
    public volatile int initStatus;
    /** The config that created this adapter, told when the initialization ends. */
    public volatile MediationConfig config;
    /** The network's parameters from the config. */
    public volatile JSONObject settings;

    public NetworkAdapter(String identifier, int networkId) {
        super(null);
        this.identifier = identifier;
        this.state = networkId;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    /** Fills the parameters from `settings`, keys lower-cased as ParameterStore reads them. */
    @Override
    public void initParameters() {
        JSONObject source = settings;
        if (source != null) {
            HashMap<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key.toLowerCase(Locale.ROOT), source.opt(key));
            }
            parameters = map;
        }
    }

    /** The manager this adapter works for, when it has one. */
    public Object getManager() {
        return null;
    }

    /** Starts the network's SDK; it reports through onInitialized. */
    public abstract void initialize();

    /** Starts the initialization once, on the thread the network needs. */
    public void beginInit() {
        if (initStatus == INIT_NONE || initStatus == INIT_PENDING) {
            initStatus = INIT_RUNNING;
            new InitTask(this, 0).run();
        }
    }

    /** The SDK finished its initialization; a failure is restored after a delay. */
    public void onInitialized(MediationError error) {
        initError = error;
        if (error == null) {
            initStatus = INIT_DONE;
            Logger.log(4, this, "Initialized");
        } else {
            initStatus = INIT_FAILED;
            Logger.log(5, this, "Initialization failed: " + error);
            SdkExecutor.worker.schedule(RESTORE_DELAY_MS, new InitTask(this, 1));
        }
        MediationConfig owner = config;
        if (owner != null && owner.core != this) {
            owner.core.onNetworkInitialized();
        }
    }

    /** Loads the content of the request from this network. */
    public void loadContent(ContentAd request) {
        request.onLoadFailed(MediationError.NO_FILL);
    }
}
