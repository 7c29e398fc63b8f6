/*
 * Load callback for a Google interstitial request. On success it takes the waiting request once
 * and wraps the loaded ad in a type-1 GoogleFullScreenAd. It attaches the bridge from
 * BridgeUtils.applyLoadedAd and passes the wrapper to onAdReady. The load state is only stored and
 * returned for BridgeStateHolder.
 */
package com.velvovik.adapters.google;

import androidx.annotation.NonNull;

import com.velvovik.adapters.AdapterErrors;
import com.velvovik.adapters.google.core.BridgeLoadState;
import com.velvovik.adapters.google.core.BridgeStateHolder;
import com.velvovik.adapters.google.core.BridgeUtils;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.mediation.core.InterstitialRequest;
import com.velvovik.mediation.core.MediationHandler;
import com.velvovik.mediation.core.ScreenAdRequest;

import unnamed.InterstitialBase;
import unnamed.LoadCallback;
import unnamed.LoadFailure;
import unnamed.MediationError;

public final class GoogleInterstitialLoader extends LoadCallback
		implements BridgeStateHolder, MediationHandler {

	public BridgeLoadState loadState;
	/**
	 * Request waiting for this load; cleared on the first success or failure, so later callbacks
	 * are ignored.
	 */
	public InterstitialRequest listener;

	@Override
	public BridgeLoadState getLoadState() {
		return loadState;
	}

	@Override
	public void setLoadState(BridgeLoadState loadState) {
		this.loadState = loadState;
	}

	@Override
	public void onAdLoaded(@NonNull Object ad) {
		InterstitialBase loadAd = (InterstitialBase) ad;

		ScreenAdRequest listener = this.listener;
		if (listener == null) {
			return;
		}
		// Cleared before the wrapper is built, so a repeated onAdLoaded returns at the null check.
		this.listener = null;

		// Type 1 makes showScreen and destroy treat the ad as an interstitial.
		GoogleFullScreenAd wrapper = new GoogleFullScreenAd(1);
		wrapper.ad = loadAd;
		wrapper.wrapper = BridgeUtils.applyLoadedAd(wrapper, this,
				loadAd.getResponseInfo(), listener);
		listener.onAdReady(wrapper);
	}

	@Override
	public void onAdFailedToLoad(LoadFailure error) {
		// The failure is mapped through AdapterErrors.fromGoogle. The listener is cleared either way.
		InterstitialRequest request = listener;
		if (request != null) {
			MediationError loadError = AdapterErrors.fromGoogle(error);
			((ContentAd) request).onLoadFailed(loadError);
		}
		listener = null;
	}
}
