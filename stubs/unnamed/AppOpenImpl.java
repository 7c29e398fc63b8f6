// Stand-in for the Google Mobile Ads SDK (not the real SDK): the SDK's app-open ad, showing through its content callback (a mediated ad shows itself).
package unnamed;

import android.app.Activity;

public class AppOpenImpl extends AppOpenBase {

    final ContentCallbackHolder callbackHolder = new ContentCallbackHolder();
    public AppOpenRemote remote;
    // The mediation adapter's ad that served this one, or null
    public m92 mediatedAd;

    public void setContentCallback(ScreenContentCallback callback) {
        callbackHolder.callback = callback;
    }

    public void show(Activity activity) {
        if (mediatedAd != null) {
            mediatedAd.showAd(activity);
        } else {
            callbackHolder.show(null);
        }
    }
}
