package com.velvovik.internal.content.nativead;

import com.velvovik.adapters.applovin.DeferredTaskRunner;
import com.velvovik.internal.bidding.BiddingRequest;
import com.velvovik.internal.content.BaseAdContent;
import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.content.banner.BannerAd2;
import com.velvovik.internal.content.screen.ScreenContentAd;
import com.velvovik.internal.main.ManagerRegistry;
import com.velvovik.internal.mediation.MediationConfig;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.api.MediationLoadListener;
import com.velvovik.mediation.core.AdCallback;
import com.velvovik.mediation.core.AppOpenLoadCallback;
import com.velvovik.mediation.core.AppOpenRequest;
import com.velvovik.mediation.core.BaseLoadCallback;
import com.velvovik.mediation.core.CASCallback;
import com.velvovik.mediation.core.InterstitialAdRequest;
import com.velvovik.mediation.core.InterstitialLoadCallback;
import com.velvovik.mediation.core.InterstitialRequest;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.mediation.core.MediationBid;
import com.velvovik.mediation.core.NativeAdRequest;
import com.velvovik.mediation.core.NativeLoadCallback;
import com.velvovik.mediation.core.RewardedAdRequest;
import com.velvovik.mediation.core.RewardedInterstitialRequest;
import com.velvovik.mediation.core.RewardedLoadCallback;
import com.velvovik.sdk.AdType;
import com.velvovik.sdk.base.SdkExecutor;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;

import unnamed.MediationError;
import unnamed.BridgeExtras;

/**
 * A content request of one format and unit: it loads from its network (by default 33, the
 * manager's own mediation), collects bidding signals, and reports the loaded ad or the error to
 * its load listener on the main thread.
 */
public class ContentAd extends BaseAdContent implements Runnable, AdCallback, CASCallback,
        InterstitialAdRequest, RewardedAdRequest, InterstitialLoadCallback, RewardedLoadCallback,
        AppOpenLoadCallback, BaseLoadCallback, NativeLoadCallback, NativeAdRequest,
        InterstitialRequest, AppOpenRequest, RewardedInterstitialRequest {

    /** The auction this request collects signals for, held weakly. */
    public static final class RequestHolder {
        public volatile WeakReference<BiddingRequest> reference;
    }

    public AdType adType;
    public String unitId;
    public double costPerMille;
    public String bidResponse;
    public String name;
    public volatile String signals;
    public volatile long signalsStartTime;
    public final RequestHolder requestHolder = new RequestHolder();
    public int nativeAdOption;
    public boolean mediaOption;
    public final HashMap<String, Object> extras = new HashMap<>();
    /** The config of the manager this request loads for; its networks' adapters serve it. */
    public MediationConfig config;

    public ContentAd(AdType adType, String unitId) {
        this.adType = adType;
        this.unitId = unitId;
        this.name = adType.label;
        setNetworkId(33);
    }

    /** A new request with this one's format, unit, network and options. */
    public ContentAd createCopy() {
        ContentAd copy;
        if (this instanceof BannerAd2) {
            copy = new BannerAd2(adType, unitId);
        } else if (this instanceof ScreenContentAd) {
            copy = new ScreenContentAd(adType, unitId);
        } else {
            copy = new ContentAd(adType, unitId);
        }
        copy.copyFrom(this);
        return copy;
    }

    /** A copy that loads the content of the bid and reports to the listener. */
    public ContentAd createCopy(MediationBid bid, MediationLoadListener listener) {
        ContentAd copy = createCopy();
        copy.setNetworkId(bid.getSourceId());
        copy.unitId = bid.getUnitId();
        copy.costPerMille = bid.getCostPerMille();
        copy.bidResponse = bid.getBidResponse();
        copy.setLoadListener(listener);
        return copy;
    }

    public void copyFrom(ContentAd other) {
        adType = other.adType;
        unitId = other.unitId;
        name = other.name;
        nativeAdOption = other.nativeAdOption;
        mediaOption = other.mediaOption;
        config = other.config;
        setNetworkId(other.networkId);
        synchronized (extras) {
            extras.putAll(other.extras);
        }
    }

    /** Whether an ad loaded for the other request can serve this one. */
    public boolean fitsWithin(ContentAd other) {
        return true;
    }

    /** A null value removes the key; keys ignore case. */
    public void putExtra(Object value, String key) {
        key = key.toLowerCase(Locale.ROOT);
        synchronized (extras) {
            if (value == null) {
                extras.remove(key);
            } else {
                extras.put(key, value);
            }
        }
    }

    public void applyExtras(BridgeExtras requestExtras) {
        putExtra(requestExtras, "request_extras");
    }

    /** Starts loading on the worker thread. */
    public void startLoad() {
        unit.status = STATUS_LOADING;
        unit.ad = null;
        unit.error = null;
        SdkExecutor.worker.post(new DeferredTaskRunner(this, 12));
    }

    /**
     * Loads from the adapter of the request's network in its manager's config; for 33 that is
     * the own adapter of the manager the unit id names.
     */
    public void loadSourceAd() {
        MediationConfig config = networkId == 33 ? ManagerRegistry.obtain(unitId).getConfig() : this.config;
        if (config == null) {
            onLoadFailed(MediationError.NOT_INITIALIZED);
            return;
        }
        NetworkAdapter adapter = networkId == 33
                ? config.findAdapter(config.id, null) : config.findAdapter(networkId);
        if (adapter == null) {
            onLoadFailed(new MediationError(10, "No adapter for " + getSourceName()));
            return;
        }
        adapter.loadContent(this);
    }

    /** Drops a loaded ad that expired, so the next load gets a fresh one. */
    public void refreshContent() {
        MediationAd ad = unit.ad;
        if (ad != null && ad.isExpired()) {
            unit.ad = null;
            unit.status = STATUS_IDLE;
            ad.destroy();
        }
    }

    // Bidding signals

    public void setRequest(BiddingRequest request) {
        requestHolder.reference = request == null ? null : new WeakReference<>(request);
    }

    public BiddingRequest getRequest() {
        WeakReference<BiddingRequest> reference = requestHolder.reference;
        return reference == null ? null : reference.get();
    }

    public void cancelTimeout() {
        SdkExecutor.worker.removeCallbacks(this);
    }

    /** The signals timeout. */
    @Override
    public void run() {
        onSignalsError(MediationError.TIMEOUT);
    }

    public void onSignalsError(MediationError error) {
        cancelTimeout();
        Logger.log(5, this, "Collect signals failed: " + error);
        BiddingRequest request = getRequest();
        setRequest(null);
        if (request != null) {
            request.onSignals(this, error);
        }
    }

    @Override
    public void onBidToken(String token) {
        cancelTimeout();
        signals = token;
        BiddingRequest request = getRequest();
        setRequest(null);
        if (request != null) {
            request.onSignals(this, null);
        }
    }

    // Results

    @Override
    public void onLoaded(MediationAd ad, Object extra) {
        // An ad without its own unit, source or price gets the request's; the core's own
        // request (33) keeps the source its network's request gave.
        if (ad instanceof MediationBase && ((MediationBase) ad).getUnitId() == null) {
            ((MediationBase) ad).setUnitId(unitId);
        }
        if (ad instanceof MediationBase && ((MediationBase) ad).getSourceId() == 0 && networkId != 33) {
            ((MediationBase) ad).setSourceId(networkId);
        }
        if (ad.getCostPerMille() == 0) {
            ad.setCostPerMille(costPerMille);
        }
        unit.ad = ad;
        unit.error = null;
        unit.status = STATUS_LOADED;
        SdkExecutor.post(new DeferredTaskRunner(this, 14));
    }

    @Override
    public void onLoaded(MediationAd ad) {
        onLoaded(ad, null);
    }

    @Override
    public void onAdReady(MediationAd ad) {
        onLoaded(ad, null);
    }

    @Override
    public void onSuccess(MediationAd ad) {
        onLoaded(ad, null);
    }

    @Override
    public void onLoadFailed(MediationError error) {
        if (getRequest() != null) {
            // a failure while the auction waits for this request's signals ends that wait
            onSignalsError(error);
            return;
        }
        unit.ad = null;
        unit.error = error;
        unit.status = STATUS_FAILED;
        SdkExecutor.post(new DeferredTaskRunner(this, 14));
    }

    public String getLogTag() {
        return name + " > " + getSourceName();
    }
}
