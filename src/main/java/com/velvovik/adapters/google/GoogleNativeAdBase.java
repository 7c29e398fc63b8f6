/*
 * Routes Google ad lifecycle callbacks to the mediation side in two phases. While a load is
 * pending, failures go to loadCallback; once content has been set, clicks, failures, impressions
 * and paid events go to that content, its listener and the wrapper. The loader subclass fills
 * content and wrapper when an ad arrives and clears loadCallback, which switches between the two
 * phases. The load state is stored here only so bridge code can read and write it through
 * BridgeStateHolder.
 */
package com.velvovik.adapters.google;

import com.velvovik.adapters.AdapterErrors;
import com.velvovik.adapters.AdapterHelpers;
import com.velvovik.adapters.google.core.BridgeLoadState;
import com.velvovik.adapters.google.core.BridgeStateHolder;
import com.velvovik.adapters.google.wrapper.AdBridge;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.CASCallback;
import com.velvovik.mediation.core.MediationBase;

import unnamed.MediationError;
import unnamed.AdEventListener;
import unnamed.LoadFailure;
import unnamed.RevenueValue;
import unnamed.PaidEventListener;

public abstract class GoogleNativeAdBase extends AdEventListener
        implements PaidEventListener, BridgeStateHolder {

    /**
     * Non-null only while a load is pending, and cleared by the failure path here and by the
     * loader's success path, so the load result is reported at most once.
     */
    public CASCallback loadCallback;
    public MediationBase content;

    public AdBridge wrapper;
    public BridgeLoadState loadState;

    @Override
    public final void onPaidEvent(RevenueValue event) {
        // Reads the field into a local so the null check and the call see the same object.
        MediationBase content = this.content;
        if (content != null) {
            AdapterHelpers.onPaidEvent(content, event, wrapper);
        }
    }

    @Override
    public final BridgeLoadState getLoadState() {
        return loadState;
    }

    @Override
    public final void setLoadState(BridgeLoadState state) {
        this.loadState = state;
    }

    @Override
    public final void onAdClicked() {
        MediationBase content = this.content;
        if (content != null) {
            MediationAdListener listener = content.getListener();
            if (listener != null) {
                listener.onAdClicked(content);
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure error) {
        // The pending callback must be a ContentAd, or the cast below throws.
        CASCallback callback = loadCallback;
        if (callback != null) {
            // Still loading: report the failure to the load callback
            loadCallback = null;
            MediationError adError = AdapterErrors.fromGoogle(error);
            ((ContentAd) callback).onLoadFailed(adError);
            return;
        }
        // With no pending load, the failure is reported to the shown content's listener; with no
        // content either, it is dropped.
        MediationBase content = this.content;
        if (content != null) {
            MediationAdListener listener = content.getListener();
            if (listener != null) {
                listener.onAdFailed(AdapterErrors.fromGoogle(error), content);
            }
        }
    }

    @Override
    public final void onAdImpression() {
        MediationBase content = this.content;
        if (content != null) {
            AdapterHelpers.reportImpression(content, wrapper);
        }
    }
}
