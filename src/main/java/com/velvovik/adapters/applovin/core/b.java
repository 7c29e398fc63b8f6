/*
 * Bridges AppLovin MAX banner requests to the project's own banner loading. loadAdViewAd stores
 * the MAX listener, builds a BannerAd2 for the placement id and size, registers this object as the
 * load listener and starts the load. onAdLoaded or onLoadFailed then reports back to the stored
 * listener. adViewListener is the only state shared between the load call and its callbacks, so
 * loadAdViewAd must run before either callback.
 */
package com.velvovik.adapters.applovin.core;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.velvovik.internal.content.banner.BannerAd2;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.api.MediationLoadListener;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationContent;
import com.velvovik.mediation.core.MediationRequest;
import com.velvovik.sdk.AdType;
import com.velvovik.sdk.base.SdkExecutor;

import unnamed.AdSize;
import unnamed.MediationError;
import unnamed.TaskRunnable;

/**
 * The project's custom adapter inside AppLovin MAX: it loads a project banner for the manager id
 * MAX names as placement, hands the loaded banner to MAX (TaskRunnable case 13), and listens to
 * it; adViewListener is the MAX listener its banner load is reported to.
 */
public class b implements MediationAdListener, MediationLoadListener {

    /**
     * Set by loadAdViewAd and overwritten by each later call.
     */
    public MaxAdViewAdapterListener adViewListener;

    public void loadAdViewAd(MaxAdapterResponseParameters parameters, MaxAdFormat format, Activity activity,
            MaxAdViewAdapterListener listener) {
        adViewListener = listener;
        BannerAd2 request = new BannerAd2(AdType.BANNER, parameters.getThirdPartyAdPlacementId());
        // MAX's MREC format maps to the medium rectangle; every other MAX format gets
        // AdSize.BANNER.
        request.setSize(format == MaxAdFormat.MREC ? AdSize.MEDIUM_RECTANGLE : AdSize.BANNER);
        // Registered before startLoad so the result reaches onAdLoaded or onLoadFailed on this
        // object.
        request.setLoadListener(this);
        request.startLoad();
    }

    @Override
    public String getLogTag() {
        return "AppLovin bridge";
    }

    @Override
    public void onAdLoaded(MediationRequest request, MediationAd loaded) {
        // From now on the loaded banner reports its ad events to this object.
        loaded.setListener(this);
        // The hand-off is posted to the UI thread and carries the ad, the request, this bridge and
        // the MAX listener.
        SdkExecutor.runOnUiThread(new TaskRunnable(loaded, request, this, adViewListener, 13));
    }

    @Override
    public void onLoadFailed(MediationRequest request, MediationError error) {
        // Read once into a local, so the null check and the call see the same listener.
        MaxAdViewAdapterListener listener = adViewListener;
        if (listener != null) {
            // Whatever the project error, MAX receives NO_FILL; the error's code and message are
            // not passed on.
            listener.onAdViewAdLoadFailed(MaxAdapterError.NO_FILL);
        }
    }

    @Override
    public void onAdRendered(ContentAd request, MediationContent content) {
    }
}
