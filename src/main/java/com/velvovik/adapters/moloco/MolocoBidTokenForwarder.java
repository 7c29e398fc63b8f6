/*
 * Passes the outcome of a Moloco bid-token request to an AdCallback: a failure becomes a load
 * failure, and a success delivers the token.
 */
package com.velvovik.adapters.moloco;

import com.velvovik.mediation.core.AdCallback;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoBidTokenListener;

import unnamed.MediationError;

public final class MolocoBidTokenForwarder implements MolocoBidTokenListener {

    public final AdCallback callback;

    public MolocoBidTokenForwarder(AdCallback callback) {
        super();

        this.callback = callback;
    }

    @Override
    public final void onBidTokenResult(String token, MolocoAdError.ErrorType errorType) {
        // A non-null error type means failure, and the token is ignored; otherwise the token is
        // forwarded as received, even if it is null.
        if (errorType != null) {
            callback.onLoadFailed(new MediationError(errorType.getDescription()));
        } else {
            callback.onBidToken(token);
        }
    }
}
