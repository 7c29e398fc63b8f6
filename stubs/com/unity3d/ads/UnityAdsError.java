// Stand-in for the Unity Ads SDK (not the real SDK): a banner load or show error with its message.
package com.unity3d.ads;

public interface UnityAdsError {

    String getMessage();
}
