/*
 * Holds the SDK's process-wide services as static singletons and writes its log. log filters each
 * message by level and prefixes it with a tag taken from the source object. The single Logger
 * instance keeps the application context, which attachContext sets and also hands to the network
 * monitor.
 */
package com.velvovik.internal.services;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.velvovik.internal.consent.ConsentService;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.mediation.ContextService;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.api.MediationLoadListener;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.ParametersProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Services of the SDK (context, consent, network, privacy, session) and its log. */
public final class Logger {

    public static final String TAG = "Velvovik";

    public static final Logger instance = new Logger();
    public static final Map extras = Collections.synchronizedMap(new HashMap());
    public static volatile String sessionGroup;
    public static final ConsentService consentService = new ConsentService();
    public static volatile ContextService contextService;
    public static final NetworkMonitor networkMonitor = new NetworkMonitor();
    public static final PrivacyService privacy = new PrivacyService();
    public static final SessionService session = new SessionService();

    public static volatile boolean debug;

    public volatile Context context;

    private Logger() {
    }

    public static boolean isDebugEnabled() {
        return debug;
    }

    /** Warnings and errors always pass, lower levels only in debug mode. */
    public static boolean isLoggable(int level) {
        // Levels follow android.util.Log, where WARN is 5, so level 3 (DEBUG) or 4 (INFO) prints
        // only while debug is set.
        return level >= Log.WARN || debug;
    }

    public static void log(int level, Object source, String message) {
        if (isLoggable(level)) {
            Log.println(level, TAG, "[" + tagOf(source) + "] " + message);
        }
    }

    /**
     * The order of these checks matters: an object that implements several of these types gets the
     * tag of the first match. Any other object gets its class's simple name, and null gets an
     * empty tag.
     */
    static String tagOf(Object source) {
        if (source instanceof MediationAdListener) {
            return ((MediationAdListener) source).getLogTag();
        }
        if (source instanceof MediationLoadListener) {
            return ((MediationLoadListener) source).getLogTag();
        }
        if (source instanceof ContentAd) {
            return ((ContentAd) source).getLogTag();
        }
        if (source instanceof ParametersProvider) {
            return ((ParametersProvider) source).getIdentifier();
        }
        if (source instanceof MediationAd) {
            return ((MediationAd) source).getSourceName();
        }
        return source == null ? "" : source.getClass().getSimpleName();
    }

    public Context getContext() {
        return context;
    }

    /** Keeps the application context; the first call also starts the context service. */
    public synchronized void attachContext(Context context) {
        // When the given context has no application context, the given context itself is kept.
        Context app = context.getApplicationContext();
        this.context = app == null ? context : app;
        // The context service is created only once, and only when the kept context is an
        // Application. An Activity passed on that call is reported to the new service as resumed.
        if (contextService == null && this.context instanceof Application) {
            contextService = new ContextService((Application) this.context);
            if (context instanceof Activity) {
                contextService.onActivityResumed((Activity) context);
            }
        }
        // The network monitor is attached on every call, not just the first.
        networkMonitor.attach(this.context);
    }

    public void setTestMode(boolean testMode) {
        // Test mode can only switch debug on. Passing false leaves debug as it was.
        if (testMode) {
            debug = true;
        }
    }
}
