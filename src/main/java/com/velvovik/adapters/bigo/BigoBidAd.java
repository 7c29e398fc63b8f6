/*
 * Loads Bigo ads for both plain and bidding requests, with subclasses supplying createAd and
 * deliverAd. onAdLoaded takes the waiting request once. A plain request gets its ad at once. A
 * bidding request gets a price from the ad's AdBid, and the unit keeps the bid and the ad and
 * reports to the BiddingUnit. A later onWin or onLoss uses the kept bid to notify Bigo, and onWin
 * then delivers the kept ad. destroy clears the bid and ad, so later wins fail and isExpired
 * reports true.
 */
package com.velvovik.adapters.bigo;

import android.util.Log;

import androidx.annotation.NonNull;

import com.velvovik.adapters.AdapterErrors;
import com.velvovik.internal.bidding.BiddingUnit;
import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.internal.mediation.NetworkInfo;
import com.velvovik.internal.services.Logger;
import com.velvovik.mediation.core.MediationBid;
import com.velvovik.mediation.core.BiddingRequest;
import com.velvovik.mediation.core.MediationAd;
import com.velvovik.mediation.core.MediationBase;
import com.velvovik.mediation.core.MediationHandler;
import com.velvovik.mediation.core.MediationRequest;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdBid;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;

import unnamed.MediationError;

public abstract class BigoBidAd extends MediationBase
		implements AdLoadListener, MediationBid, MediationHandler {

	/**
	 * Set to "Not used" only after a bidding load with a price; stays null otherwise.
	 */
	public String bidResponse;
	/**
	 * Request waiting for the Bigo result; onAdLoaded and onError each clear it, so only the first
	 * result reaches it.
	 */
	public MediationRequest pendingCallback;
	/**
	 * Ad kept from a bidding load until onWin delivers it; plain loads never set it, so isExpired
	 * stays true for them.
	 */
	public MediationAd loadedAd;
	/**
	 * Bid taken from a priced bidding load; onWin and onLoss both stop early while it is null.
	 */
	public AdBid bid;

	public abstract void deliverAd(MediationRequest callback, MediationAd ad);

	public abstract MediationAd createAd(Ad ad);

	// Network name reported to Bigo in win and loss notices
	public static String networkName(int network) {
		// Network 32 is reported with no name. Codes without a fixed name take it from NetworkInfo.forId.
		switch (network) {
		case 32:
			return null;
		case 5:
			return "Applovin";
		case 14:
			return "ironSource";
		case 1:
			return "Liftoff";
		default:
			return NetworkInfo.forId(network).name;
		}
	}

	@Override
	public String getBidResponse() {
		return bidResponse;
	}

	@Override
	public void onLoss(int reason, int winnerNetwork, double winnerPrice) {
		AdBid origin = bid;
		if (origin == null) {
			Log.e("AdsMediation", "Bigo Bid client is null");
			return;
		}

		int lossReason;
		// Reason 100 passes through, 101 to 103 all become 101, and anything else becomes 1; for
		// example reason 102 is sent to Bigo as 101.
		switch (reason) {
		case 100:
			lossReason = 100;
			break;
		case 101:
		case 102:
		case 103:
			lossReason = 101;
			break;
		default:
			lossReason = 1;
		}
		origin.notifyLoss(winnerPrice, networkName(winnerNetwork), lossReason);
	}

	@Override
	public void onWin(ContentAd callback, double price, int network) {
		AdBid origin = bid;
		if (origin == null) {
			callback.onLoadFailed(new MediationError(0, "Bid client is null"));
			return;
		}

		MediationAd ad = loadedAd;
		if (ad == null) {
			callback.onLoadFailed(new MediationError(0, "Bid Ad is null"));
			return;
		}

		// Bigo hears of the win before delivery; loadedAd is not cleared, so it still backs
		// isExpired after delivery.
		origin.notifyWin(price, networkName(network));
		deliverAd(callback, ad);
	}

	@Override
	public boolean isExpired() {
		return super.isExpired() || loadedAd == null || loadedAd.isExpired();
	}

	@Override
	public void onAdLoaded(@NonNull Ad response) {
		// The request is taken and cleared first, so a repeated load or error callback finds
		// nothing to answer.
		MediationRequest callback = pendingCallback;
		pendingCallback = null;
		if (callback == null) {
			// An ad that arrives with no request waiting is destroyed instead of kept; failures of
			// that destroy are ignored.
			try {
				response.destroy();
			} catch (Throwable ignored) {
			}
			return;
		}
		boolean isBidding = callback instanceof BiddingRequest;

		if (isBidding) {
			// A bidding request needs a price; without an AdBid or price the ad is destroyed and
			// error 10 goes to the request.
			Double price = null;
			AdBid origin = response.getBid();
			if (origin != null) {
				price = origin.getPrice();
			}
			if (price == null) {
				try {
					response.destroy();
				} catch (Throwable ex) {
					Logger.log(5, callback,
							"Destroy ad failed " + Log.getStackTraceString(ex));
				}
				ContentAd bidder = (ContentAd) callback;
				MediationError error = new MediationError(10,
						"Not bidding placement");
				bidder.onLoadFailed(error);
				return;
			}

			// Precision 1 and the price are set on the unit first and copied onto the ad below.
			bidResponse = "Not used";
			bid = response.getBid();
			setRevenuePrecision(1);
			setCostPerMille(price);
		}

		MediationAd ad = createAd(response);
		// The creative id goes to the unit, then from the unit to the ad.
		setCreativeId(response.getCreativeId());
		ad.setCreativeId(getCreativeId());

		// Bidding loads only report a bid and wait for onWin; plain loads are delivered here.
		if (isBidding) {
			loadedAd = ad;
			ad.setRevenuePrecision(getRevenuePrecision());
			ad.setCostPerMille(getCostPerMille());
			((BiddingUnit) callback).onBidAdLoaded(this, null);
		} else {
			deliverAd(callback, ad);
		}
	}

	@Override
	public void onError(@NonNull AdError error) {
		MediationRequest callback = pendingCallback;
		if (callback != null) {
			// Mapped through AdapterErrors.fromBigo; pendingCallback is cleared whether or not a
			// request was waiting.
			MediationError loadError = AdapterErrors.fromBigo(error);
			((ContentAd) callback).onLoadFailed(loadError);
		}
		pendingCallback = null;
	}

	@Override
	public void destroy() {
		super.destroy();
		bid = null;
		loadedAd = null;
	}
}
