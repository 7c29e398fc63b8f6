// Stand-in for the Google Mobile Ads Vungle adapter (not the real SDK): its log tag.
package com.google.ads.mediation.vungle;

public class VungleMediationAdapter {
    public static final String TAG = "VungleMediationAdapter";
}
