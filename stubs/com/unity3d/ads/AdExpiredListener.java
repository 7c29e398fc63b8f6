// Stand-in for the Unity Ads SDK (not the real SDK): told when a loaded Unity ad expires.
package com.unity3d.ads;

public interface AdExpiredListener {

    void onAdExpired(Object ad);
}
