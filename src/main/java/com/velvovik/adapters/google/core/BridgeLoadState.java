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

import unnamed.an1;
import unnamed.g6;
import unnamed.h6;
import unnamed.j92;
import unnamed.s7;

public final class BridgeLoadState implements MediationLoadListener, Serializable {

    public final int requestId;
    public final AdType adType;
    public final s7 adExtras;

    public final ReentrantLock stateLock;

    @Nullable public Double floorPrice;
    @Nullable public j92 loadCallback;

    @Nullable public ContentAd nativeAd;
    @Nullable public MediationAd coreAd;

    @Nullable public AdBridge wrapperAd;
    @Nullable public g6 loadError;

    public BridgeLoadState(int id, @NonNull AdType adType, @Nullable s7 extras) {
        requestId = id;
        this.adType = adType;
        this.adExtras = extras;
        this.stateLock = new ReentrantLock();
    }

    @NonNull
    @Override
    public String getLogTag() {
        return adType.label.concat(" > Bridge");
    }

    @Override
    public final void onAdRendered(@NonNull ContentAd nativeAd, @NonNull MediationContent viewGroup) {

    }

    @Override
    public void onAdLoaded(@NonNull MediationRequest baseAd, @NonNull MediationAd bid) {
        stateLock.lock();

        coreAd = bid;
        j92 callback = loadCallback;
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
            callback.f(BridgeUtils.internalError);
            return;
        }

        if (floor > 0.011 && bid.getCostPerMille() < floor - 0.005) {
            loadCallback = null;
            stateLock.unlock();
            if (Logger.isDebugEnabled()) {
                Logger.log(2, this, "(D) Skip load ad bellow floor: " + floor);
            }
            callback.f(BridgeUtils.internalError);
            return;
        }

        if (bid instanceof MediationBid) {
            ContentAd ad;
            coreAd = null;
            if (Logger.isDebugEnabled()) {
                Logger.log(3, this, "(D) Select loaded bid and try load ad content");
            }
            MediationBid coreBid = (MediationBid) bid;
            if (coreBid instanceof InternalBid) {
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
            stateLock.unlock();
            try {
                coreBid.loadContent(ad, 0.001, 0);
            } catch (Throwable e) {
                Logger.log(5, this, "Load ad content failed " + Log.getStackTraceString(e));
                nativeAd = null;
                loadCallback = null;
                callback.f(BridgeUtils.internalError);
            }
            return;
        }

        AdBridge ad = new AdBridge(adType, bid);
        bid.setListener(ad);
        wrapperAd = ad;
        loadCallback = null;
        coreAd = null;
        nativeAd = null;
        stateLock.unlock();

        SdkExecutor.post(new an1(this, baseAd, ad, callback, 14));
    }

    @Override
    public void onLoadFailed(@NonNull MediationRequest baseAd, @NonNull h6 error) {
        g6 err = new g6(error.a, error.a(), "com.velvovik", null);

        boolean lockAcquired = stateLock.tryLock();
        {
            loadError = err;
            nativeAd = null;
            j92 callback = loadCallback;
            loadCallback = null;
            if (lockAcquired) stateLock.unlock();
            if (callback != null) callback.f(err);
        }
    }
}
