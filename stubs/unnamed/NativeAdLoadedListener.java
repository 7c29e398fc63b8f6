// Stand-in for the Google Mobile Ads SDK (not the real SDK): the listener told when a native ad loaded.
package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdLoadedListener {

    void onNativeAdLoaded(NativeAd ad);
}
