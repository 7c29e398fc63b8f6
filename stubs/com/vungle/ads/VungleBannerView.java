// Stand-in for Vungle SDK (not the real SDK): a banner view that can finish its ad.
package com.vungle.ads;

public class VungleBannerView {

    public void finishAd() {
    }
}
