// Stand-in for the Moloco SDK (not the real SDK): receives a bid token, or the error type when none.
package com.moloco.sdk.publisher;

public interface MolocoBidTokenListener {

    void onBidTokenResult(String token, MolocoAdError.ErrorType errorType);
}
