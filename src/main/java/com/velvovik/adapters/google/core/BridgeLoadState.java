/*
 * Holds the state of one bridged load request and receives the core SDK's load results for it.
 * CASBridge.loadAd stores the floor and the pending callback, then starts a content load with this
 * object as its listener. onAdLoaded checks each result against the floor and either loads content
 * again through a winning bid or wraps the ad in an AdBridge. BridgeUtils.applyLoadedAd later
 * reads wrapperAd, coreAd and loadError. stateLock guards these shared fields, and each path
 * releases it before calling callbacks, bids or the executor.
 */
package com.velvovik.adapters.google.core;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvovik.adapters.google.wrapper.AdBridge;
import com.velvovik.internal.bidding.InternalBid;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.api.MediationLoadListener;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationBid;
import com.velvovik.mediation.core.MediationContent;
import com.velvovik.mediation.core.MediationRequest;
import com.velvovik.sdk.AdType;
import com.velvovik.sdk.base.SdkExecutor;

import java.io.Serializable;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.TaskRunnable;
import unnamed.AdErrorInfo;
import unnamed.MediationError;
import unnamed.AdLoadCallback;
import unnamed.BridgeExtras;

public final class BridgeLoadState implements MediationLoadListener, Serializable {

    /**
     * Key of this state in BridgeUtils.bridges, which is how CASBridge.loadAd finds it again from
     * the cas_core_code value.
     */
    public final int requestId;
    public final AdType adType;
    public final BridgeExtras adExtras;

    /**
     * Guards the mutable fields below, which are touched by this listener, by CASBridge.loadAd and
     * by BridgeUtils.applyLoadedAd.
     */
    public final ReentrantLock stateLock;

    /**
     * Parsed by CASBridge.loadAd from the server label. Null means no floor was accepted, and
     * onAdLoaded fails the request in that case.
     */
    @Nullable public Double floorPrice;
    /**
     * Cleared on the paths that finish the request, so a later event cannot invoke the same
     * callback a second time.
     */
    @Nullable public AdLoadCallback loadCallback;

    @Nullable public ContentAd nativeAd;
    @Nullable public MediationAd coreAd;

    /**
     * Set only when a non-bid ad is wrapped. applyLoadedAd returns it, and loadAd refuses any new
     * load once it is set.
     */
    @Nullable public AdBridge wrapperAd;
    @Nullable public AdErrorInfo loadError;

    public BridgeLoadState(int id, @NonNull AdType adType, @Nullable BridgeExtras extras) {
        requestId = id;
        this.adType = adType;
        this.adExtras = extras;
        this.stateLock = new ReentrantLock();
    }

    @NonNull
    @Override
    public String getLogTag() {
        // Prefixes log lines with the ad type's label, so bridge messages can be told apart per
        // format.
        return adType.label.concat(" > Bridge");
    }

    @Override
    public final void onAdRendered(@NonNull ContentAd nativeAd, @NonNull MediationContent viewGroup) {

    }

    @Override
    public void onAdLoaded(@NonNull MediationRequest baseAd, @NonNull MediationAd bid) {
        stateLock.lock();

        // coreAd is stored before the callback check, so a result that arrives before loadAd has
        // set a callback can be replayed by loadAd later.
        coreAd = bid;
        AdLoadCallback callback = loadCallback;
        if (callback == null) {
            stateLock.unlock();
            if (Logger.isDebugEnabled()) {
                Logger.log(5, this, "(D) Ad loaded but load callback is null");
            }
            return;
        }

        Double floor = floorPrice;
        if (floor == null) {
            loadCallback = null;
            stateLock.unlock();
            callback.onFailure(BridgeUtils.internalError);
            return;
        }

        // A floor of 0.011 or less disables the check, and there is a 0.005 tolerance. With a
        // floor of 1.00, a bid at 0.99 is below 0.995 and rejected, while 0.996 passes.
        if (floor > 0.011 && bid.getCostPerMille() < floor - 0.005) {
            loadCallback = null;
            stateLock.unlock();
            if (Logger.isDebugEnabled()) {
                Logger.log(2, this, "(D) Skip load ad bellow floor: " + floor);
            }
            callback.onFailure(BridgeUtils.internalError);
            return;
        }

        // A bid is not the final ad. Its content is loaded again as a copy, and because this
        // object is the copy's listener, the outcome comes back through onAdLoaded or
        // onLoadFailed.
        if (bid instanceof MediationBid) {
            ContentAd ad;
            coreAd = null;
            if (Logger.isDebugEnabled()) {
                Logger.log(3, this, "(D) Select loaded bid and try load ad content");
            }
            MediationBid coreBid = (MediationBid) bid;
            if (coreBid instanceof InternalBid) {
                // Internal bids carry their own content; any other bid copies the request that
                // produced it. In both cases the bid's network, unit, price and response are then
                // stamped onto the copy.
                ad = ((InternalBid) coreBid).contentAd.createCopy();
            } else {
                ad = ((ContentAd) baseAd).createCopy();
            }
            ad.setNetworkId(coreBid.getSourceId());
            ad.unitId = coreBid.getUnitId();
            ad.costPerMille = coreBid.getCostPerMille();
            ad.bidResponse = coreBid.getBidResponse();
            ad.setLoadListener(this);
            nativeAd = ad;
            // The lock is released before onWin, so a listener call made from inside onWin can
            // take it again without blocking on another thread.
            stateLock.unlock();
            try {
                coreBid.onWin(ad, 0.001, 0);
            } catch (Throwable e) {
                Logger.log(5, this, "Load ad content failed " + Log.getStackTraceString(e));
                // If onWin throws, the copy is dropped and the caller sees the shared internal
                // error.
                nativeAd = null;
                loadCallback = null;
                callback.onFailure(BridgeUtils.internalError);
            }
            return;
        }

        // A non-bid result is final. It is wrapped, the wrapper becomes the ad's listener, and the
        // other pending fields are cleared so applyLoadedAd takes the wrapperAd branch.
        AdBridge ad = new AdBridge(adType, bid);
        bid.setListener(ad);
        wrapperAd = ad;
        loadCallback = null;
        coreAd = null;
        nativeAd = null;
        stateLock.unlock();

        // Delivery to the callback is posted to the SDK executor rather than made inline.
        SdkExecutor.post(new TaskRunnable(this, baseAd, ad, callback, 14));
    }

    @Override
    public void onLoadFailed(@NonNull MediationRequest baseAd, @NonNull MediationError error) {
        // The error is kept in loadError, so a later loadAd fails with the same error and
        // applyLoadedAd can log it.
        AdErrorInfo err = new AdErrorInfo(error.code, error.getMessage(), "com.velvovik", null);

        stateLock.lock();
        {
            loadError = err;
            nativeAd = null;
            AdLoadCallback callback = loadCallback;
            loadCallback = null;
            // The callback is taken and cleared under the lock but invoked after unlocking.
            stateLock.unlock();
            if (callback != null) callback.onFailure(err);
        }
    }
}
