// Stand-in for the Pangle SDK (not the real SDK): the result of a bid token request.
package com.bytedance.sdk.openadsdk.api.init;

public interface PAGBidCallback {

    void onBiddingTokenCollected(String token);

    void onBiddingTokenFailed(PAGBidError error);
}
