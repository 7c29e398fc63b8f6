// Stand-in for the Unity Ads SDK (not the real SDK): a load listener, only passed through here.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
}
