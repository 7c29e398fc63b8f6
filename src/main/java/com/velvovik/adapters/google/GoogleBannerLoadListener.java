/*
 * Finishes a Google banner load. When a banner is set and the pending callback is a BannerRequest,
 * it wraps the banner in a GoogleBannerAd. A bridge is attached only when response info and the
 * loader both exist. Wrapper and bridge are stored in fields shared with GoogleNativeAdBase, then
 * the request gets the wrapper through BannerAd2.onLoaded.
 */
package com.velvovik.adapters.google;

import com.velvovik.adapters.google.core.BridgeUtils;
import com.velvovik.adapters.google.wrapper.AdBridge;
import com.velvovik.internal.content.banner.BannerAd2;
import com.velvovik.mediation.core.MediationHandler;
import com.velvovik.mediation.core.MediationRequest;
import com.velvovik.mediation.core.BannerRequest;

import unnamed.BannerAdView;
import unnamed.AdResponseInfo;

public final class GoogleBannerLoadListener extends GoogleNativeAdBase
		implements MediationHandler {

	/**
	 * Banner being loaded; must be set before the load ends, as null makes onAdLoaded do nothing.
	 */
	public BannerAdView bannerAd;

	@Override
	public void onAdLoaded() {
		BannerAdView ad = bannerAd;
		if (ad == null) {
			return;
		}

		MediationRequest callback = loadCallback;
		BannerRequest request = null;
		if (callback instanceof BannerRequest) {
			request = (BannerRequest) callback;
		}
		// With no BannerRequest waiting nothing is reported and bannerAd is kept.
		if (request == null) {
			return;
		}

		GoogleBannerAd wrapper = new GoogleBannerAd(ad);
		AdBridge bridge = null;
		AdResponseInfo responseInfo = ad.getResponseInfo();
		MediationRequest loader = loadCallback;
		// Without response info the bridge stays null, and the wrapper field is stored as null.
		if (responseInfo != null && loader != null) {
			bridge = BridgeUtils.applyLoadedAd(wrapper,
					this, responseInfo, loader);
		}
		// State is stored and the request cleared before onLoaded. bannerAd is cleared
		// after, so a repeated onAdLoaded returns early.
		content = wrapper;
		this.wrapper = bridge;
		loadCallback = null;
		((BannerAd2) request).onLoaded(wrapper, null);
		bannerAd = null;
	}
}
