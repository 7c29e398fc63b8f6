/*
 * Wraps a loaded banner of one of two kinds fixed by the constructor: a BannerAdView as kind 0 or
 * a PAGBannerAd as kind 1. createView returns the view to place. Only the PAG path registers this
 * object for interactions, so the click and impression forwarding below comes from PAG banners.
 * destroy releases each kind its own way.
 */
package com.velvovik.adapters.google;

import android.view.View;
import android.view.ViewGroup.LayoutParams;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.velvovik.adapters.applovin.DeferredTaskRunner;
import com.velvovik.internal.content.banner.BannerAd2;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.BannerMediationAd;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.mediation.core.BannerRequest;
import com.velvovik.sdk.base.SdkExecutor;

import unnamed.BannerAdView;

public final class GoogleBannerAd extends MediationBase
		implements BannerMediationAd, PAGBannerAdInteractionListener {

	/**
	 * Picks the cast of ad in createView and destroy; any kind other than 0 is handled as a PAG
	 * banner.
	 */
	public final int kind;
	public final Object ad;

	public GoogleBannerAd(@NonNull BannerAdView ad) {
		kind = 0;
		this.ad = ad;
	}

	public GoogleBannerAd(@NonNull PAGBannerAd ad) {
		kind = 1;
		this.ad = ad;
	}

	@Override
	public View createView(BannerRequest content, MediationAdListener manager) {
		switch (kind) {
		case 0:
			return (BannerAdView) ad;

		default:
			PAGBannerAd pagAd = (PAGBannerAd) ad;
			// Registered when the view is made, so clicks and shows on this view reach onAdClicked
			// and onAdShowed.
			pagAd.setAdInteractionListener(this);
			View view = pagAd.getBannerView();
			// The request must be a BannerAd2, whose capped layout params size the PAG view; any
			// other request type fails the cast.
			LayoutParams params = ((BannerAd2) content)
					.createCappedLayoutParams();
			view.setLayoutParams(params);
			return view;
		}
	}

	@Override
	public void onAdClicked() {
		MediationAdListener manager = getListener();
		if (manager != null) {
			manager.onAdClicked(this);
		}
	}

	@Override
	public void onAdShowed() {
		MediationAdListener manager = getListener();
		if (manager != null) {
			// A PAG show is reported to the listener as an impression.
			manager.onAdImpression(this);
		}
	}

	@Override
	public void onAdDismissed() {
		// Ignored.
	}

	@Override
	public void destroy() {
		super.destroy();
		switch (kind) {
		case 0:
			// BannerAdView cleanup is posted to SdkExecutor as a DeferredTaskRunner rather than
			// run here; PAG banners are destroyed directly.
			SdkExecutor.post(new DeferredTaskRunner(this, 3));
			break;
		default:
			((PAGBannerAd) ad).destroy();
		}
	}
}
