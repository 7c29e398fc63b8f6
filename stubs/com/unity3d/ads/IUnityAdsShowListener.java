// Stand-in for the Unity Ads SDK (not the real SDK): a show listener, only passed through here.
package com.unity3d.ads;

public interface IUnityAdsShowListener {
}
