// Stand-in for AppLovin MAX SDK (not the real SDK): a banner view that can be destroyed.
package com.applovin.mediation.ads;

public class MaxAdView {

    public void destroy() {
    }
}
