// Stand-in for the Google Mobile Ads SDK (not the real SDK): a banner view with the response info of its ad.
package unnamed;

import android.content.Context;

public class BannerAdView extends AdViewBase {

    public AdResponseInfo responseInfo;
    String adUnitId;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        new MediationLoad(3, adUnitId, request, this, null);
    }

    public AdResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
