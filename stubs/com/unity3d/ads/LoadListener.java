// Stand-in for the Unity Ads SDK (not the real SDK): the result of a Unity ad load: the ad, or null with an error.
package com.unity3d.ads;

public interface LoadListener {

    void onAdLoaded(Object ad, UnityAdsError error);
}
