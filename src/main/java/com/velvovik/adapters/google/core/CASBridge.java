/*
 * Implements the outer mediation adapter entry points by handing each load to the core SDK through
 * a BridgeLoadState prepared earlier. loadAd finds that state with the cas_core_code value and
 * rejects the load if the state is already resolved or has failed. Otherwise it parses the floor
 * from the label, stores the floor and callback, and then either replays a core result that
 * already arrived or starts a new content load. Results return through BridgeLoadState, and
 * BridgeUtils.applyLoadedAd closes the request.
 */
package com.velvovik.adapters.google.core;

import android.content.Context;
import android.os.BaseBundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.velvovik.internal.content.banner.BannerAd2;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.content.screen.ScreenContentAd;
import com.velvovik.internal.main.MainSettings;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.sdk.AdType;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import unnamed.a8;
import unnamed.aq6;
import unnamed.ba2;
import unnamed.fa2;
import unnamed.AdErrorInfo;
import unnamed.i84;
import unnamed.AdLoadCallback;
import kotlin.text.StringsKt;
import unnamed.o92;
import unnamed.r92;
import unnamed.BridgeExtras;
import unnamed.t92;
import unnamed.ud0;
import unnamed.uq1;
import unnamed.x84;
import unnamed.x92;
import unnamed.xh2;
import unnamed.z37;

public final class CASBridge extends a8 {

    @Override
    public void initialize(Context context,
                           uq1 callback,
                           List<t92> mediationConfigurations) {
        ((aq6) callback).x();
    }

    @Override
    public i84 getSDKVersionInfo() {
        // Everything after '-' is dropped, then the string is split on dots. "4.8.3" gives 4, 8,
        // 3. Fewer than three parts gives 0, 0, 0.
        List parts = StringsKt.split(StringsKt.substringBefore("4.8.3", '-', "4.8.3"), new char[]{'.'}, false, 0);
        if (parts.size() >= 3) {
            int major = Integer.parseInt((String) parts.get(0));
            int minor = Integer.parseInt((String) parts.get(1));
            int micro = Integer.parseInt((String) parts.get(2));
            return new i84(major, minor, micro);
        }
        return new i84(0, 0, 0);
    }

    @Override
    public i84 getVersionInfo() {
        List parts = StringsKt.split(StringsKt.substringBefore("25.5.0.0", '-', "25.5.0.0"), new char[]{'.'}, false, 0);
        if (parts.size() >= 4) {
            int major = Integer.parseInt((String) parts.get(0));
            int minor = Integer.parseInt((String) parts.get(1));
            int patch = Integer.parseInt((String) parts.get(2)) * 100;
            int micro = Integer.parseInt((String) parts.get(3)) + patch;
            return new i84(major, minor, micro);
        }
        return new i84(0, 0, 0);
    }

    @Override
    public void loadAppOpenAd(o92 mediationAppOpenAdConfiguration, AdLoadCallback callback) {
        // Every format forwards to loadAd, which chooses the content class from the state's
        // AdType, not from which entry point was called.
        loadAd(mediationAppOpenAdConfiguration, callback);
    }

    @Override
    public void loadBannerAd(r92 mediationBannerAdConfiguration, AdLoadCallback callback) {
        loadAd(mediationBannerAdConfiguration, callback);
    }

    @Override
    public void loadInterstitialAd(x92 mediationInterstitialAdConfiguration, AdLoadCallback callback) {
        loadAd(mediationInterstitialAdConfiguration, callback);
    }

    @Override
    public void loadNativeAdMapper(ba2 mediationNativeAdConfiguration, AdLoadCallback callback) {
        loadAd(mediationNativeAdConfiguration, callback);
    }

    @Override
    public void loadRewardedAd(fa2 mediationRewardedAdConfiguration, AdLoadCallback callback) {
        loadAd(mediationRewardedAdConfiguration, callback);
    }

    public static void loadAd(@NonNull ud0 configuration, @NonNull AdLoadCallback callback) {
        // A missing code gives -1, which has no entry in bridges, so the load fails with code 10.
        int requestCode = configuration.d.getInt("cas_core_code", -1);
        BridgeLoadState requestState = BridgeUtils.bridges.get(requestCode);
        if (requestState == null) {
            callback.onFailure(new AdErrorInfo(10, "Invalid load state", "com.velvovik", null));
            return;
        }

        BaseBundle serverParameters = configuration.c;

        ReentrantLock stateLock = requestState.stateLock;
        stateLock.lock();
        // Once an AdBridge has been applied, the request is resolved and further loads are
        // refused.
        if (requestState.wrapperAd != null) {
            stateLock.unlock();
            if (Logger.isDebugEnabled()) {
                Logger.log(3, requestState, "(D) Skip load with ad already applied in bridge");
            }
            callback.onFailure(BridgeUtils.internalError);
            return;
        }
        AdErrorInfo error = requestState.loadError;
        if (error != null) {
            stateLock.unlock();
            callback.onFailure(error);
            return;
        }


        // The floor comes from the label string. A value such as "1,25" fails the first parse and
        // is retried as "1.25". A missing or unparseable label fails with code 10.
        String label = serverParameters.getString("label");
        Double floor;
        if (label != null) {
            try {
                floor = Double.parseDouble(label);
            } catch (Throwable e) {
                // Accepts a comma as the decimal separator
                try {
                    floor = Double.parseDouble(label.replace(',', '.'));
                } catch (Throwable e2) {
                    floor = null;
                }
            }
        } else {
            floor = null;
        }
        if (floor == null) {
            stateLock.unlock();
            if (Logger.isDebugEnabled()) {
                Logger.log(3, requestState, "(D) Skip load with invalid floor: " + label);
            }
            callback.onFailure(new AdErrorInfo(10, "Invalid floor: " + label, "com.velvovik", null));
            return;
        }

        requestState.floorPrice = floor;
        requestState.loadCallback = callback;
        ContentAd nativeAd = requestState.nativeAd;
        // If content from an earlier attempt exists, no new load starts. A stored core result is
        // replayed now that a floor and callback are set; with no stored result, the pending load
        // will report later.
        if (nativeAd != null) {
            MediationAd coreAd = requestState.coreAd;
            stateLock.unlock();
            if (coreAd != null) requestState.onAdLoaded(nativeAd, coreAd);
            return;
        }

        ContentAd contentAd;
        try {
            AdType adType = requestState.adType;
            String instanceId = Objects.requireNonNull(MainSettings.instanceId);
            // Banners and native ads use BannerAd2; every other format loads as ScreenContentAd.
            // Both need MainSettings.instanceId, and a null value fails with the internal error.
            if (!adType.isBanner() && adType != AdType.NATIVE) {
                contentAd = new ScreenContentAd(adType, instanceId);
            } else {
                contentAd = new BannerAd2(adType, instanceId);
            }
        } catch (Throwable e) {
            stateLock.unlock();
            AdLoadCallback loadCallback = requestState.loadCallback;
            if (loadCallback != null) {
                loadCallback.onFailure(BridgeUtils.internalError);
            }
            return;
        }
        stateLock.unlock();
        requestState.nativeAd = contentAd;

        if (Logger.isDebugEnabled()) {
            try {
                JSONStringer stringer = new JSONStringer();
                stringer.object();
                for (String key : serverParameters.keySet()) {
                    stringer.key(key).value(serverParameters.get(key));
                }
                stringer.endObject();
                Log.v("", "" + stringer.toString());
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }

        try {
            String parameter = serverParameters.getString("parameter");
            // A with_waterfall value other than 1 (the default when the key is absent) marks the
            // content as bid-only. Parse failures are logged and the load continues.
            if (parameter != null && new JSONObject(parameter).optInt("with_waterfall", 1) != 1) {
                contentAd.putExtra(Boolean.TRUE, "cas_mediation_bid_only");
            }
        } catch (Throwable e) {
            Log.e("", "Parse parameters failed", e);
        }

        BridgeExtras extras = requestState.adExtras;
        if (extras != null) {
            contentAd.applyExtras(extras);
        }

        // Only native configurations pass their ad and media options on to the content.
        if (configuration instanceof ba2) {
            xh2 options = z37.b(((ba2) configuration).f);
            contentAd.nativeAdOption = options.d;
            x84 mediaOptions = options.e;
            if (mediaOptions != null) {
                contentAd.mediaOption = mediaOptions.a;
            }
        }

        // The content's network id is 33, the id applyLoadedAd gives this adapter. The load state
        // is set as listener before the load starts, so onAdLoaded and onLoadFailed receive the
        // outcome.
        contentAd.setNetworkId(33);
        contentAd.setLoadListener(requestState);
        contentAd.startLoad();
    }

    // Rethrows the checked JSON errors unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
