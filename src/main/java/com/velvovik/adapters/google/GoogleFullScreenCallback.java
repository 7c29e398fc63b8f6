package com.velvovik.adapters.google;

import com.velvovik.adapters.AdapterHelpers;
import com.velvovik.adapters.google.wrapper.AdBridge;
import com.velvovik.mediation.api.MediationAdListener;
import com.velvovik.mediation.core.MediationBase;

import unnamed.Equality;
import unnamed.MediationError;
import unnamed.PaidEventListener;
import unnamed.RevenueValue;
import unnamed.RewardInfo;
import unnamed.RewardListener;
import unnamed.ScreenContentCallback;
import unnamed.AdErrorInfo;

/**
 * Routes Google full-screen events to the unit's listener. An event is dropped when no listener is
 * set. Paid and impression events go through AdapterHelpers.onPaidEvent and reportImpression
 * together with the bridge.
 */
public final class GoogleFullScreenCallback extends ScreenContentCallback implements PaidEventListener, RewardListener {

	public final MediationBase ad;
	public final AdBridge wrapper;

	public GoogleFullScreenCallback(MediationBase unit, AdBridge wrapper) {
		ad = unit;
		this.wrapper = wrapper;
	}

	@Override
	public void onPaidEvent(RevenueValue adValue) {
		AdapterHelpers.onPaidEvent(ad, adValue, wrapper);
	}

	@Override
	public void onUserEarnedReward(RewardInfo reward) {
		MediationAdListener listener = ad.getListener();
		if (listener != null) {
			listener.onRewardGranted(ad);
		}
	}

	@Override
	public void onAdClicked() {
		MediationAdListener listener = ad.getListener();
		if (listener != null) {
			listener.onAdClicked(ad);
		}
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		MediationAdListener listener = ad.getListener();
		if (listener != null) {
			listener.onAdDismissed(ad);
		}
	}

	@Override
	public void onAdFailedToShowFullScreenContent(AdErrorInfo error) {
		MediationError result;
		int code = error.code;
		String message = error.message;

		// Errors from the "com.velvovik" domain keep their code and message. Other
		// domains map codes 1 and 2 to SHOW_FAILED and 3 to error 13 with no message. Any other
		// code becomes code 0 with the original message.
		if (Equality.areEqual(error.domain, "com.velvovik")) {
			result = new MediationError(code, message);
		} else {
			switch (code) {
			case 1:
			case 2:
				result = MediationError.SHOW_FAILED;
				break;
			case 3:
				result = new MediationError(13, null);
				break;
			default:
				result = new MediationError(0, message);
			}
		}
		MediationAdListener listener = ad.getListener();
		if (listener != null) {
			listener.onAdFailed(result, ad);
		}
	}

	@Override
	public void onAdImpression() {
		AdapterHelpers.reportImpression(ad, wrapper);
	}

	@Override
	public void onAdShowedFullScreenContent() {
		MediationAdListener listener = ad.getListener();
		if (listener != null) {
			listener.onAdShowed(ad);
		}
	}
}
