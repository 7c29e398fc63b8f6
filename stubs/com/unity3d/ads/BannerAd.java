// Stand-in for the Unity Ads SDK (not the real SDK): a loaded Unity banner: its view and its expiry listener.
package com.unity3d.ads;

import android.view.View;

public interface BannerAd {

    View getView();

    void setOnAdExpired(AdExpiredListener listener);
}
