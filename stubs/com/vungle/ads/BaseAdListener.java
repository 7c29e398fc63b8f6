// Stand-in for the Vungle (Liftoff) SDK (not the real SDK): events of a Vungle ad.
package com.vungle.ads;

public interface BaseAdListener {

    void onAdLoaded(BaseAd ad);

    void onAdFailedToLoad(BaseAd ad, VungleError error);

    void onAdStart(BaseAd ad);

    void onAdImpression(BaseAd ad);

    void onAdFailedToPlay(BaseAd ad, VungleError error);

    void onAdClicked(BaseAd ad);

    void onAdLeftApplication(BaseAd ad);

    void onAdEnd(BaseAd ad);
}
