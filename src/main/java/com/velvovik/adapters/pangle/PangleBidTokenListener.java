/*
 * Forwards bid tokens from two SDKs, Pangle and Unity Ads, to one AdCallback; a Pangle token
 * failure becomes a load failure through AdapterErrors.fromPangle.
 */
package com.velvovik.adapters.pangle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.init.PAGBidCallback;
import com.bytedance.sdk.openadsdk.api.init.PAGBidError;
import com.velvovik.adapters.AdapterErrors;
import com.velvovik.mediation.core.AdCallback;
import com.unity3d.ads.IUnityAdsTokenListener;

public final class PangleBidTokenListener implements PAGBidCallback, IUnityAdsTokenListener {

    public PangleBidTokenListener(@NonNull AdCallback callback) {
        super();

        this.callback = callback;
    }

    /**
     * Fixed at construction and expected to be non-null, since every callback method dereferences
     * it.
     */
    public final AdCallback callback;

    @Override
    public void onBiddingTokenCollected(String token) {
        callback.onBidToken(token);
    }

    @Override
    public void onBiddingTokenFailed(PAGBidError pagBidError) {
        callback.onLoadFailed(AdapterErrors.fromPangle(pagBidError.getCode(), pagBidError.getMessage()));
    }

    @Override
    public void onUnityAdsTokenReady(String token) {
        // A null Unity Ads token is replaced with an empty string, so the callback never receives
        // null from this path.
        if (token == null) token = "";
        callback.onBidToken(token);
    }
}
