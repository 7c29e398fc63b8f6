package com.velvovik.adapters.google;

import com.velvovik.adapters.google.core.BridgeUtils;
import com.velvovik.adapters.google.wrapper.AdBridge;
import com.velvovik.internal.content.banner.BannerAd2;
import com.velvovik.mediation.core.MediationHandler;
import com.velvovik.mediation.core.MediationRequest;
import com.velvovik.mediation.core.SizedContent;

import unnamed.BannerAdView;
import unnamed.ResponseDetails;

public final class GoogleBannerLoadListener extends GoogleNativeAdBase
		implements MediationHandler {

	public BannerAdView bannerAd;

	@Override
	public void onAdLoaded() {
		BannerAdView ad = bannerAd;
		// Ignored when no banner is held or the request is not sized content.
		if (ad == null) {
			return;
		}

		MediationRequest callback = loadCallback;
		SizedContent bidder = null;
		if (callback instanceof SizedContent) {
			bidder = (SizedContent) callback;
		}
		if (bidder == null) {
			return;
		}

		GoogleBannerAd wrapper = new GoogleBannerAd(ad);
		AdBridge bridge = null;
		ResponseDetails responseInfo = ad.getResponseInfo();
		MediationRequest loader = loadCallback;
		// A bridge is built only when both response info and a request exist; otherwise it stays
		// null.
		if (responseInfo != null && loader != null) {
			bridge = BridgeUtils.applyLoadedAd(wrapper,
					this, responseInfo, loader);
		}
		// State is stored and the request cleared before onBannerLoaded. bannerAd is cleared
		// after, so a repeated onAdLoaded returns early.
		content = wrapper;
		adBridge = bridge;
		loadCallback = null;
		((BannerAd2) bidder).onBannerLoaded(wrapper, null);
		bannerAd = null;
	}
}
