/*
 * Passes a Google query-info result to a bid-token request: success sends the token through
 * onBidToken, and failure becomes a code-0 MediationError with the reason text.
 */
package com.velvovik.adapters.google;

import androidx.annotation.NonNull;

import com.velvovik.internal.content.nativead.ContentAd;
import com.velvovik.mediation.core.BidTokenRequest;

import unnamed.QueryInfo;
import unnamed.MediationError;
import unnamed.TokenCallback;

public final class GoogleBidTokenCallback extends TokenCallback {

	/**
	 * Both paths cast this to ContentAd, so the request must also be one.
	 */
	public final BidTokenRequest callback;

	public GoogleBidTokenCallback(BidTokenRequest callback) {
		this.callback = callback;
	}

	@Override
	public void onSuccess(@NonNull QueryInfo queryInfo) {
		String token = queryInfo.info.token;
		((ContentAd) callback).onBidToken(token);
	}

	@Override
	public void onFailure(@NonNull String failureReason) {
		MediationError error = new MediationError(0, failureReason);
		((ContentAd) callback).onLoadFailed(error);
	}
}
