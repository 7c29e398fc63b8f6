// Stand-in for the Google Mobile Ads SDK (not the real SDK): a banner view with the response info of its ad.
package unnamed;

import android.content.Context;

public class BannerAdView extends AdViewBase {

    public AdResponseInfo responseInfo;

    public BannerAdView(Context context) {
        super(context);
    }

    public AdResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
