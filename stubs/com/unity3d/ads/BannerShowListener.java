// Stand-in for the Unity Ads SDK (not the real SDK): Unity banner show events.
package com.unity3d.ads;

public interface BannerShowListener {

    void onImpression(BannerAd ad);

    void onClicked(BannerAd ad);

    void onFailedToShow(BannerAd ad, UnityAdsError error);
}
