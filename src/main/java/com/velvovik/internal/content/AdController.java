package com.velvovik.internal.content;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.velvovik.internal.content.banner.BannerView;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.main.MainAdAdapter;
import com.velvovik.internal.main.ManagerRegistry;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.api.MediationLoadListener;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationBid;
import com.velvovik.mediation.core.MediationContent;
import com.velvovik.mediation.core.MediationRequest;
import com.velvovik.sdk.AdImpressionListener;
import com.velvovik.sdk.AdType;

import unnamed.MediationError;

/**
 * Loads ads for one content request through its manager and shows each loaded ad; it is the
 * listener of both the request and the shown ad. Results arrive on the main thread.
 */
public abstract class AdController implements MediationAdListener, MediationLoadListener {

    public final Context context;
    public final ContentAd adContent;
    public AdSession session;
    public volatile MediationAd mediationAd;
    public boolean autoLoad = true;
    public volatile boolean loading;
    public boolean destroyed;
    public AdImpressionListener adListener;

    public AdController(Context context, ContentAd adContent) {
        this.context = context;
        this.adContent = adContent;
    }

    @Override
    public String getLogTag() {
        return adContent.adType.label;
    }

    /** Intent 1: auto load, 2: refresh, 3: retry after a render failure. */
    public void loadAd(int intent) {
        Logger.log(2, this, "Load ad, intent " + intent);
        load(adContent.adType);
    }

    public void load(AdType adType) {
        loading = true;
        onAdapterAttached(ManagerRegistry.obtain(adContent.unitId));
        adContent.setLoadListener(this);
        adContent.startLoad();
    }

    /** Called with the request's manager on every load. */
    public void onAdapterAttached(MainAdAdapter adapter) {
    }

    public abstract void showAd(MediationAd ad);

    public abstract void onError(MediationError error);

    @Override
    public void onAdRendered(ContentAd request, MediationContent content) {
    }

    @Override
    public void onAdLoaded(MediationRequest request, MediationAd ad) {
        if (ad instanceof MediationBid) {
            // A bid is not shown: its content is loaded and arrives here as an ad.
            MediationBid bid = (MediationBid) ad;
            ContentAd content = adContent.createCopy(bid, this);
            try {
                bid.onWin(content, 0.001, 0);
            } catch (Throwable e) {
                Logger.log(5, this, "Load ad content failed " + Log.getStackTraceString(e));
                onLoadFailed(content, new ExceptionWithCause("Load ad content failed", e));
            }
            return;
        }
        if (destroyed) {
            ad.destroy();
            return;
        }
        // A refresh replaces the shown ad.
        if (mediationAd != null) {
            destroy(false);
        }
        mediationAd = ad;
        loading = false;
        session = new AdSession(ad, adContent.adType);
        ad.setListener(this);
        showAd(ad);
    }

    @Override
    public void onLoadFailed(MediationRequest request, MediationError error) {
        loading = false;
        onError(error);
        if (this instanceof BannerView && mediationAd != null) {
            // A failed refresh keeps the shown banner, whose countdown to the next one restarts.
            BannerView banner = (BannerView) this;
            if (banner.container.getWindowVisibility() == View.VISIBLE) {
                banner.refreshTimer.start(banner);
            }
        }
    }

    /**
     * The ad is on screen: it counts as the session's impression when its network reports none.
     * An override calls super.
     */
    @Override
    public void onAdShowed(MediationAd ad) {
        AdSession current = session;
        if (current != null && current.addImpression()) {
            onImpression(current);
        }
    }

    /** The network's impression; the session's first also tells that the ad is shown. */
    @Override
    public void onAdImpression(MediationAd ad) {
        AdSession current = session;
        if (current != null && (current.flags & 2) == 0) {
            onAdShowed(ad);
        }
    }

    public void onImpression(AdSession session) {
        AdImpressionListener listener = adListener;
        if (listener != null) {
            listener.onAdImpression(session);
        }
    }

    @Override
    public void onAdFailed(MediationError error, MediationAd ad) {
        onAdLoadFailed(ad, error);
    }

    /** The shown ad failed: it is dropped. */
    public void onAdLoadFailed(MediationAd ad, MediationError error) {
        destroy(false);
        onError(error);
    }

    @Override
    public void onAdClosed(MediationAd ad) {
        onAdHidden(ad);
    }

    @Override
    public void onAdDismissed(MediationAd ad) {
        onAdHidden(ad);
    }

    /** An expired ad is taken down and, with auto load, replaced. */
    @Override
    public void onAdExpired(MediationAd ad) {
        onAdHidden(ad);
        if (autoLoad) {
            loadAd(1);
        }
    }

    public void onAdHidden(MediationAd ad) {
        destroy(false);
    }

    /** Drops the current ad; with destroyAdapter the controller loads no more. */
    public void destroy(boolean destroyAdapter) {
        if (destroyAdapter) {
            destroyed = true;
        }
        MediationAd ad = mediationAd;
        mediationAd = null;
        session = null;
        if (ad != null) {
            ad.destroy();
        }
    }
}
