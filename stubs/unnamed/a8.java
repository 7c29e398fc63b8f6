// Stand-in for the Google Mobile Ads SDK (not the real SDK): the mediation adapter base class that CASBridge extends.
package unnamed;

import android.content.Context;

import java.util.List;

public abstract class a8 {

    public abstract void initialize(Context context, uq1 callback, List<t92> mediationConfigurations);

    public abstract i84 getSDKVersionInfo();

    public abstract i84 getVersionInfo();

    public abstract void loadAppOpenAd(o92 configuration, AdLoadCallback callback);

    public abstract void loadBannerAd(r92 configuration, AdLoadCallback callback);

    public abstract void loadInterstitialAd(x92 configuration, AdLoadCallback callback);

    public abstract void loadNativeAdMapper(ba2 configuration, AdLoadCallback callback);

    public abstract void loadRewardedAd(fa2 configuration, AdLoadCallback callback);
}
