package com.velvovik.internal.content;

import com.velvovik.internal.mediation.NetworkInfo;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.api.MediationLoadListener;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationRequest;
import com.velvovik.sdk.base.SdkExecutor;

import unnamed.MediationError;

/**
 * The state of one content request: its network, its listener and its result (`unit`). A result
 * is told to the listener through onStatus.
 */
public abstract class BaseAdContent implements MediationRequest {

    public static final int STATUS_IDLE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOADED = 2;
    public static final int STATUS_FAILED = 3;

    /** The result of the request. */
    public static final class Unit {
        public volatile int status;
        public volatile MediationAd ad;
        public volatile MediationError error;
    }

    public final Unit unit = new Unit();
    public volatile int networkId;
    public volatile MediationLoadListener loadListener;

    public void setNetworkId(int networkId) {
        this.networkId = networkId;
    }

    public void setLoadListener(MediationLoadListener listener) {
        this.loadListener = listener;
    }

    public String getSourceName() {
        return NetworkInfo.forId(networkId).name;
    }

    /** Tells the listener the result of the given status. */
    public void onStatus(int status) {
        MediationLoadListener listener = loadListener;
        if (listener == null) {
            return;
        }
        if (status == STATUS_LOADED) {
            MediationAd ad = unit.ad;
            if (ad != null) {
                listener.onAdLoaded(this, ad);
            }
        } else if (status == STATUS_FAILED) {
            MediationError error = unit.error;
            listener.onLoadFailed(this, error != null ? error : new MediationError(0, null));
        }
    }

    /** Reports an error of the loaded ad from any thread: it is delivered on the main thread (ActionRunnable 1). */
    public void postAdError(MediationAd ad, MediationError error) {
        SdkExecutor.post(new ActionRunnable(1, this, ad, error));
    }

    /** An error of the loaded ad goes to the ad's listener. */
    public void onAdError(MediationAd ad, MediationError error) {
        MediationAdListener listener = ad.getListener();
        if (listener != null) {
            listener.onAdFailed(error, ad);
        }
    }
}
