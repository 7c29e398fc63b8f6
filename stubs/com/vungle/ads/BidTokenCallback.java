// Stand-in for the Vungle (Liftoff) SDK (not the real SDK): receives a bid token, or the reason there is none.
package com.vungle.ads;

public interface BidTokenCallback {

    void onBidTokenCollected(String token);

    void onBidTokenError(String reason);
}
