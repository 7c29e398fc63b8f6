/*
 * Finishes a bridged request once the outer mediation layer reports which ad it applied. The
 * bridges map connects request ids to their BridgeLoadState. CASBridge.loadAd reads entries from
 * it, and applyLoadedAd removes them. applyLoadedAd works out a source id from the winning
 * adapter's class name and then either returns the AdBridge wrapped by the load state or settles
 * the core result. Settling means reporting a loss to a bid or destroying a plain ad, then filling
 * in estimated price, unit and source details on the ad that was shown.
 */
package com.velvovik.adapters.google.core;

import android.os.BaseBundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvovik.adapters.google.wrapper.AdBridge;
import com.velvovik.internal.content.BaseAdContent;
import com.velvovik.internal.content.AdExtras;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.mediation.NetworkInfo;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.mediation.core.MediationBid;
import com.velvovik.mediation.core.MediationRequest;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.c8;
import unnamed.AdResponseInfo;
import unnamed.g38;
import unnamed.AdErrorInfo;
import kotlin.text.StringsKt;
import unnamed.u18;

public abstract class BridgeUtils {

    public static final AtomicInteger requestCounter = new AtomicInteger();
    /**
     * Each entry lives from registration until applyLoadedAd removes it after resolving the
     * request.
     */
    public static final ConcurrentHashMap<Integer, BridgeLoadState> bridges = new ConcurrentHashMap<>();

    /**
     * A single shared error instance is used for every internal failure, so callers receive the
     * same object each time.
     */
    public static final AdErrorInfo internalError = new AdErrorInfo(0, "Internal", "com.velvovik", null);

    public static int idBase = 1000;

    @NonNull
    public static String normalizeAdapterName(@NonNull String className) {
        // Drops the package, then the suffix "Adapter", then "Mediation". For example,
        // "com.x.FooMediationAdapter" becomes "FooMediationAdapter", then "FooMediation", then
        // "Foo". A name with no dot is used whole.
        return StringsKt.removeSuffix(StringsKt.removeSuffix(StringsKt.substringAfterLast(className, '.', className), "Adapter"), "Mediation");
    }

    @Nullable
    public static AdBridge applyLoadedAd(@NonNull MediationBase ad,
                                         @NonNull BridgeStateHolder adState,
                                         @NonNull AdResponseInfo response,
                                         @NonNull MediationRequest baseAd) {
        c8 adRequest = response.c;

        BridgeLoadState requestState = adState.getLoadState();
        // Without a pending load state, the ad did not come through this bridge, so it is
        // described only from baseAd. Source is 30 when the unit id contains '/' and 0 otherwise,
        // and revenue precision is 1 when a bid response exists and 2 otherwise.
        if (requestState == null) {
            ad.setCreativeId(response.a());
            ContentAd contentAd = (ContentAd) baseAd;
            ad.setSourceId(StringsKt.contains(contentAd.unitId, '/', false) ? 30 : 0);
            ad.setUnitId(contentAd.unitId);
            ad.setRevenuePrecision(contentAd.bidResponse == null ? 2 : 1);
            return null;
        }
        // Detaching the state first means any repeat call for this holder takes the branch above.
        adState.setLoadState(null);

        int sourceId = 32;
        try {
            String adapterClassName;
            try {
                u18 responseInfo = response.a;
                adapterClassName = responseInfo != null ? responseInfo.zze() : null;
            } catch (RemoteException e) {
                g38.g("Could not forward getMediationAdapterClassName to ResponseInfo.", e);
                adapterClassName = null;
            }
            // The adapter name maps to a source id as follows: null gives 0, this bridge's own
            // adapter gives 33, "Fyber" gives 11, a name known to NetworkInfo gives its id, and
            // anything else gives 32 with an error log.
            if (adapterClassName == null) {
                sourceId = 0;
            } else if (adapterClassName.equals(CASBridge.class.getName())) {
                sourceId = 33;
            } else {
                String networkName = normalizeAdapterName(adapterClassName);
                int networkId;
                if (networkName.equals("Fyber")) {
                    networkId = 11;
                } else {
                    NetworkInfo network = NetworkInfo.forName(networkName);
                    networkId = network != null ? network.id : 32;
                }
                if (networkId == 32) {
                    Log.e("", "Loaded ad with no match name: ".concat(adapterClassName));
                }
                sourceId = networkId;
            }
        } catch (Throwable ignored) {
        }
        ad.setSourceId(sourceId);

        // The entry is removed before the lock is taken, so a late CASBridge.loadAd for this id
        // fails with "Invalid load state".
        bridges.remove(requestState.requestId);
        AdBridge bridgedAd;
        ReentrantLock stateLock = requestState.stateLock;
        stateLock.lock();
        bridgedAd = requestState.wrapperAd;
        // A wrapper means the bridge's own ad was chosen, so it is returned below and nothing is
        // settled.
        if (bridgedAd != null) {
            stateLock.unlock();
            if (Logger.isDebugEnabled()) Log.i("", "(D) Core adapter applied ad to GAD");
        } else {
            MediationAd coreBid = requestState.coreAd;
            if (coreBid != null) {
                // A bid that lost is told so, with reason 102, the winning source id and the floor
                // as price (0.0 when the floor is null). A plain ad is destroyed instead.
                if (coreBid instanceof MediationBid) {
                    requestState.coreAd = null;
                    stateLock.unlock();
                    try {
                        double price = 0.0;
                        Double floorPrice = requestState.floorPrice;
                        if (floorPrice != null) price = floorPrice;
                        ((MediationBid) coreBid).onLoss(102, sourceId, price);
                    } catch (AssertionError e) {
                        // An AssertionError is rethrown; any other failure from onLoss is only
                        // logged.
                        throw e;
                    } catch (Throwable e) {
                        Logger.log(6, requestState, "Notice loss " + Log.getStackTraceString(e));
                    }
                } else {
                    requestState.coreAd = null;
                    stateLock.unlock();
                    try {
                        coreBid.destroy();
                    } catch (Throwable e) {
                        Log.w("", "Destroy ad failed", e);
                    }
                }
                if (Logger.isDebugEnabled()) Log.d("", "(D) Core adapter loss in GAD");
            } else {
                stateLock.unlock();
                AdErrorInfo error = requestState.loadError;
                if (error != null) {
                    Log.d("", "Core adapter load error: " + error.message);
                } else {
                    Log.d("", "Core adapter not loading");
                }
            }
            bridgedAd = null;
        }

        if (bridgedAd != null) {
            ad.setInformation(bridgedAd.ad);
            if (Logger.isDebugEnabled() && adRequest != null) {
                BaseBundle serverData = adRequest.a.f;
                if (serverData != null) {
                    String label = serverData.getString("label");
                    if (label != null) {
                        Number floor = StringsKt.toDoubleOrNull(label);
                        // This is a debug-only check that warns when the applied price is more
                        // than 0.005 under the label floor.
                        if (floor != null && ad.getCostPerMille() < floor.doubleValue() - 0.005) {
                            Log.e("", "(D) Invalid Mediation logic. Ad loaded price " + ad.getCostPerMille() + " bellow the floor " + floor.doubleValue());
                        }
                    }
                }
            }
            return bridgedAd;
        }

        Double floorPrice = requestState.floorPrice;
        // The price is estimated from the floor: a floor of 2.0 gives 1.5, a floor of 0.3 gives
        // max(-0.2, 0.01) = 0.01, and a null floor gives 0.0.
        ad.setCostPerMille(floorPrice != null ? Math.max(floorPrice - 0.5, 0.01) : 0.0);
        ad.setRevenuePrecision(3);

        String unitId;
        // Source id 0 means no adapter name was found, so unit and creative id come from baseAd
        // instead of the server parameters.
        boolean isForeign = sourceId == 0;
        if (isForeign) {
            ContentAd foreignAd = (ContentAd) baseAd;
            ad.setUnitId(foreignAd.unitId);
            ad.setCreativeId(response.a());
        } else if (adRequest != null) {
            BaseBundle serverData = adRequest.a.f;
            // getClass() throws NullPointerException if the server bundle is null, so the switch
            // below never reads from null.
            serverData.getClass();
            // The server parameter key that holds the unit id depends on the resolved source id.
            // An unlisted source, or a missing key, leaves the unit id as the literal string
            // "null".
            switch (sourceId) {
                case 9:
                    unitId = serverData.getString("placement_id");
                    if (unitId == null) unitId = serverData.getString("pubid");
                    break;
                case 10:
                    unitId = serverData.getString("placementid");
                    break;
                case 3:
                    unitId = serverData.getString("adLocation");
                    break;
                case 4:
                    unitId = serverData.getString("zoneId");
                    break;
                case 23:
                    unitId = serverData.getString("ad_unit_id");
                    break;
                case 24:
                    unitId = serverData.getString("placementid");
                    break;
                case 11:
                    unitId = serverData.getString("spotId");
                    break;
                case 1:
                    unitId = serverData.getString("placementID");
                    break;
                case 5:
                    unitId = serverData.getString("zone_id");
                    break;
                case 14:
                    unitId = serverData.getString("instanceId");
                    break;
                default:
                    unitId = null;
                    break;
            }
            if (unitId == null) unitId = "null";
            ad.setUnitId(unitId);
        } else {
            unitId = "null";
            ad.setUnitId(unitId);
        }

        // Existing extras are kept. Otherwise a foreign ad takes its source name from baseAd and
        // any other ad is labelled "Lost".
        if (ad.getExtras() == null) {
            String sourceName;
            if (isForeign) {
                BaseAdContent crossAd = (BaseAdContent) baseAd;
                sourceName = crossAd.getSourceName();
            } else {
                sourceName = "Lost";
            }
            AdExtras sourceInfo = new AdExtras(null, sourceName, "", NetworkInfo.forId(sourceId));
            ad.setExtras(sourceInfo);
        }
        return null;
    }
}
